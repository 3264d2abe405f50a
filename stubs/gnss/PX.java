// Stand-in for an AndroidX WebKit internal (a WebView feature).
package gnss;

public class PX {
    public static final PX a = new PX();

    /** Whether the WebView supports the feature. */
    public boolean b() {
        return false;
    }
}
