// Stand-in for Google Mobile Ads (native ad).
package com.google.android.gms.ads.nativead;

import java.util.List;

public abstract class NativeAd {
    public abstract static class AdChoicesInfo {
        public abstract List getImages();

        public abstract CharSequence getText();
    }
}
