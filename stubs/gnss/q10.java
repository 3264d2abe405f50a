// Stand-in for a library internal (pending request).
package gnss;

public class q10 {
    /** Notifies the request. */
    public void b() {
    }
}
