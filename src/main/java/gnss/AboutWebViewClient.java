package gnss;

import android.webkit.WebViewClient;

/**
 * Keeps the links of a remotely loaded About page inside its web view.
 */
public final class AboutWebViewClient extends WebViewClient {
}
