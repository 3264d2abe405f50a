/*
 * Builds an ad WebView from one of two loader objects, wires up its client and message handlers,
 * starts loading an HTML body at a base URL, and returns a future tied to that WebView. The int
 * type picks the branch in loadAd. A type of 0 casts source to NativeSignalsLoader, and any other
 * value casts it to NativeJavascriptLoader, so each type must be paired with the matching source
 * or the cast fails. In both branches the future is created before loading, and the load listener
 * is set before loadHtml, so a finished load can reach the future.
 */
package gnss;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.zzb;

public final class AdCreator implements AsyncTransform {
    public final int type;
    public final Object source;
    public final zzq adRequest;
    public final AdRequestInfo requestInfo;
    public final AdResponseInfo adSettings;
    public final String baseUrl;
    public final String htmlBody;

    @Override
    public final ListenableFutureHolder loadAd(Object ignored) throws ResponseException {
        switch (this.type) {
            case 0: {
                NativeSignalsLoader loader = (NativeSignalsLoader) this.source;
                AdWebViewFactory factory = loader.webViewFactory;
                AdWebView webView = factory.create(this.adRequest, requestInfo, adSettings);
                WebViewLoadFuture future = new WebViewLoadFuture(webView);
                AdEventListener listener = loader.listenerHolder.listener;
                // The loader's one listener fills every listener slot, together with the loader's
                // offline handler, reporting helper and event tracker; the remaining slots stay
                // null.
                webView.getWebViewClient().configure(listener, listener, listener, listener, listener, false, null, new zzb(loader.context, null, null), null, null, loader.offlineHandler, loader.reportingHelper, loader.eventTracker, null, listener,
                        null, null, null, null);
                // Native signal and click-metadata messages from the page are answered by these
                // shared handlers.
                webView.registerHandler("/getNativeAdViewSignals", GmsgHandlers.nativeAdViewSignals);
                webView.registerHandler("/getNativeClickMeta", GmsgHandlers.nativeClickMeta);
                // Attached before loadHtml so the callback already exists when the page finishes.
                webView.getWebViewClient().loadListener = new LoadCallback(10, future);
                webView.loadHtml(this.baseUrl, this.htmlBody);
                return future;
            }
            default: {
                NativeJavascriptLoader loader = (NativeJavascriptLoader) this.source;
                AdWebViewFactory factory = loader.webViewFactory;
                AdWebView webView = factory.create(this.adRequest, requestInfo, adSettings);
                WebViewLoadFuture future = new WebViewLoadFuture(webView);
                // With a custom template, the loader attaches its own handlers and fixes the view
                // size instead of setting up the client listeners. Without one, the default client
                // setup and default handlers are used.
                if (loader.adConfig.customTemplate != null) {
                    loader.attachNativeHandlers(webView);
                    webView.setViewSize(new AdSizeSpec(5, 0, 0));
                } else {
                    AdEventListener listener = loader.listenerHolder.listener;
                    webView.getWebViewClient().configure(listener, listener, listener, listener, listener, false, null, new zzb(loader.context, null, null), null, null, loader.offlineHandler, loader.reportingHelper, loader.eventTracker, null,
                            listener, null, null, null, null);
                    NativeJavascriptLoader.registerDefaultHandlers(webView);
                }
                // Unlike the signals branch, this completion callback also gets the loader and the
                // WebView.
                webView.getWebViewClient().loadListener = new LoadCompletionCallback(loader, webView, future, 27);
                webView.loadHtml(this.baseUrl, this.htmlBody);
                return future;
            }
        }
    }

    public AdCreator(Object source, zzq adRequest, AdRequestInfo requestInfo, AdResponseInfo adSettings, String baseUrl, String htmlBody, int type) {
        this.type = type;
        this.source = source;
        this.adRequest = adRequest;
        this.requestInfo = requestInfo;
        this.adSettings = adSettings;
        this.baseUrl = baseUrl;
        this.htmlBody = htmlBody;
    }
}
