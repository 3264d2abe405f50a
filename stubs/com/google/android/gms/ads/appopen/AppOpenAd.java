// Stand-in for Google Mobile Ads (app open ad).
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback {
    }
}
