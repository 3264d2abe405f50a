// Stand-in for a Google Mobile Ads internal (native JavaScript page load callback).
package gnss;

public class LoadCompletionCallback {
    public LoadCompletionCallback(NativeJavascriptLoader loader, AdWebView webView, WebViewLoadFuture future, int kind) {
    }
}
