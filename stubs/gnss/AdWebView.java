// Stand-in for a Google Mobile Ads internal (ad web view).
package gnss;

public class AdWebView {
    public Client getWebViewClient() {
        return null;
    }

    public void registerHandler(String path, Object handler) {
    }

    public void loadHtml(String baseUrl, String html) {
    }

    public void setViewSize(AdSizeSpec size) {
    }

    public static class Client {
        public Object loadListener;

        public void configure(Object adListener, Object appEventListener, Object overlayListener,
                Object gmsgListener, Object clickListener, boolean flag, Object... others) {
        }
    }
}
