// Stand-in for a Google Mobile Ads internal (app open ad load callback wrapper).
package gnss;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdCallbackWrapper {
    public AppOpenAdCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
    }
}
