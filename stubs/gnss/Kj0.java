// Stand-in for a Play services internal (task completion source).
package gnss;

public class Kj0 {
    /** Fails the task. */
    public void c(Exception e) {
    }
}
