// Stand-in for an OM SDK internal (session listener).
package gnss;

public interface SessionListener {
}
