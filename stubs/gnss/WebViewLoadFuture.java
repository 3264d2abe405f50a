// Stand-in for a Google Mobile Ads internal (future completed by a web view page load).
package gnss;

public class WebViewLoadFuture extends SettableResult implements ListenableFutureHolder {
    public WebViewLoadFuture(AdWebView webView) {
    }
}
