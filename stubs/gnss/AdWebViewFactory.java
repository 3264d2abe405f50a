// Stand-in for a Google Mobile Ads internal (factory of ad web views).
package gnss;

import com.google.android.gms.ads.internal.client.zzq;

public class AdWebViewFactory {
    public AdWebView create(zzq adSize, AdRequestInfo requestInfo, AdResponseInfo responseInfo) {
        return null;
    }
}
