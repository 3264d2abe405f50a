// Stand-in for an androidx.webkit internal (WebView provider factory).
package gnss;

import android.webkit.WebView;

public class WebkitFactoryHolder {
    public static final WebkitFactoryHolder FACTORY = new WebkitFactoryHolder();

    /**
     * Gives null here; androidx.webkit's factory wraps the WebView in a provider adapter.
     */
    public WebViewAdapter createWebView(WebView webView) {
        return null;
    }

    public static class WebViewAdapter {
        public void removeWebMessageListener(String name) {
        }
    }
}
