// Stand-in for an OM SDK internal (session listener implementation).
package gnss;

public class SessionListenerImpl implements SessionListener {
}
