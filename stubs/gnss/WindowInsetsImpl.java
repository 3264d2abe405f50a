// Stand-in for an androidx.core internal (WindowInsetsCompat.Impl).
package gnss;

public class WindowInsetsImpl {
    /** The insets of the given types. */
    public Kt f(int types) {
        return new Kt();
    }
}
