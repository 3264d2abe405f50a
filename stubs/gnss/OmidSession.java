// Stand-in for an OM SDK internal (OMID session).
package gnss;

public class OmidSession {
    public SessionListener listener;
}
