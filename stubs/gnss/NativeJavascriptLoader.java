// Stand-in for a Google Mobile Ads internal (native JavaScript web view loader).
package gnss;

import android.content.Context;

public class NativeJavascriptLoader {
    public AdWebViewFactory webViewFactory;
    public AdEventListener.Holder listenerHolder;
    public Context context;
    public Object offlineHandler;
    public Object reportingHelper;
    public Object eventTracker;
    public Config adConfig;

    public void attachNativeHandlers(AdWebView webView) {
    }

    public static void registerDefaultHandlers(AdWebView webView) {
    }

    public static class Config {
        public Object customTemplate;
    }
}
