// Stand-in for a Google Mobile Ads internal (media content interface).
package gnss;

import com.google.android.gms.ads.internal.client.zzdq;

public interface MediaContentApi {
    float getMediaAspectRatio();

    float getDuration();

    float getCurrentTime();

    zzdq getVideoController();

    WrappedObject getMainImage();

    void setMainImage(WrappedObject media);

    boolean hasVideoContent();

    boolean hasVideoController();
}
