// Stand-in for an androidx.work internal (logger).
package gnss;

public class Dx {
    public static Dx e() {
        return new Dx();
    }

    /** Debug message. */
    public void b(String tag, String message) {
    }
}
