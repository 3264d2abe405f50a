// Stand-in for a Google Mobile Ads internal (native ad assets).
package gnss;

import com.google.android.gms.ads.internal.client.zzdq;

public class NativeAdModel {
    public float mediaAspectRatio;
    public Object videoContent;

    public zzdq getVideoController() {
        return null;
    }

    public AdImage getFirstImage() {
        return null;
    }
}
