// Stand-in for an androidx.webkit internal (WebView features).
package gnss;

public class WebkitFeatures {
    public static final WebkitFeatures WEB_MESSAGE_LISTENER = new WebkitFeatures();

    /**
     * Always false here; androidx.webkit checks whether the installed WebView supports the
     * feature.
     */
    public boolean isSupported() {
        return false;
    }
}
