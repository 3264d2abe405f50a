// Stand-in for an OM SDK internal (ad session).
package gnss;

public class qC0 {
    /** Finishes the session. */
    public void a() {
    }
}
