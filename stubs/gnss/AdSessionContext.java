// Stand-in for an OM SDK internal (AdSessionContext).
package gnss;

import android.webkit.WebView;

public final class AdSessionContext {
    public AdSessionContext(Partner partner, WebView webView, String customReferenceData, String contentUrl, OmidScriptType type) {
    }
}
