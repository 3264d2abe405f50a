/*
 * Answers Binder calls about a native ad's media. dispatchTransaction reads each call code, runs
 * the matching getter or setter and writes the reply parcel. Answers come from the NativeAdModel
 * and from cachedMedia, a wrapped image a caller can set that takes precedence over the ad's first
 * image. Video answers are gated by a config flag and fall back to 0, null or false when it is off
 * or no controller exists.
 */
package gnss;

import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.util.client.zzm;

public final class MediaContentStub extends BinderStubBase implements MediaContentApi {
    public WrappedObject cachedMedia;
    public final NativeAdModel nativeAd;

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        ClassLoader classLoader;
        if (i == 2) {
            float aspectRatio = getMediaAspectRatio();
            parcel2.writeNoException();
            parcel2.writeFloat(aspectRatio);
        } else if (i == 3) {
            // Code 3 stores the caller's binder as cachedMedia, so later image and aspect ratio
            // answers use it.
            WrappedObject media = WrapperUtil.fromBinder(parcel.readStrongBinder());
            ParcelHelper.checkFullyRead(parcel);
            this.cachedMedia = media;
            parcel2.writeNoException();
        } else if (i == 4) {
            WrappedObject mainImage = getMainImage();
            parcel2.writeNoException();
            ParcelHelper.writeInterface(parcel2, mainImage);
        } else if (i == 5) {
            float currentTime = getCurrentTime();
            parcel2.writeNoException();
            parcel2.writeFloat(currentTime);
        } else if (i == 6) {
            float duration = getDuration();
            parcel2.writeNoException();
            parcel2.writeFloat(duration);
        } else if (i == 7) {
            zzdq videoController = getVideoController();
            parcel2.writeNoException();
            ParcelHelper.writeInterface(parcel2, videoController);
        } else if (i != 8) {
            if (i == 9) {
                IBinder binder = parcel.readStrongBinder();
                ContentChangedListenerProxy listener = null;
                IInterface local = null;
                // A null binder leaves listener null. A binder whose local interface is already a
                // ContentChangedListenerProxy is used directly, and any other binder is wrapped in
                // a new proxy.
                if (!(binder == null || (local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener")) instanceof ContentChangedListenerProxy)) {
                    listener = new ContentChangedListenerProxy(binder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
                } else if (local instanceof ContentChangedListenerProxy) {
                    listener = (ContentChangedListenerProxy) local;
                }
                ParcelHelper.checkFullyRead(parcel);
                // The listener is stored under the controller's lock only when the video flag is
                // on and the controller is a VideoControllerImpl; otherwise it is dropped but the
                // call still succeeds.
                if (((Boolean) zzba.zzc().getValue(ConfigFlags.videoFlag)).booleanValue() && (this.nativeAd.getVideoController() instanceof VideoControllerImpl)) {
                    VideoControllerImpl controller = (VideoControllerImpl) this.nativeAd.getVideoController();
                    synchronized (controller.lock) {
                        controller.contentChangedListener = listener;
                    }
                }
                parcel2.writeNoException();
            } else if (i != 10) {
                return false;
            } else {
                boolean hasVideoContent = hasVideoContent();
                parcel2.writeNoException();
                classLoader = ParcelHelper.classLoader;
                parcel2.writeInt(hasVideoContent ? 1 : 0);
            }
        } else {
            boolean hasVideoController = hasVideoController();
            parcel2.writeNoException();
            classLoader = ParcelHelper.classLoader;
            parcel2.writeInt(hasVideoController ? 1 : 0);
        }
        return true;
    }

    public MediaContentStub(NativeAdModel nativeAd) {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
        this.nativeAd = nativeAd;
    }

    /**
     * Returns the unwrapped Drawable's width divided by its height, for example 200 by 100 gives
     * 2.0. Gives 0 when media or the drawable is missing or either intrinsic size is -1, meaning
     * none.
     */
    public static float getAspectRatio(WrappedObject media) {
        Drawable drawable;
        if (media == null || (drawable = (Drawable) WrapperUtil.unwrap(media)) == null || drawable.getIntrinsicWidth() == -1 || drawable.getIntrinsicHeight() == -1) {
            return 0.0f;
        }
        return ((float) drawable.getIntrinsicWidth()) / ((float) drawable.getIntrinsicHeight());
    }

    @Override
    public final float getMediaAspectRatio() {
        float storedRatio;
        if (!((Boolean) zzba.zzc().getValue(ConfigFlags.aspectRatioFlag)).booleanValue()) {
            return 0.0f;
        }
        NativeAdModel ad = this.nativeAd;
        // The stored ratio is read under the ad's monitor; a zero value moves on to the next
        // source.
        synchronized (ad) {
            storedRatio = ad.mediaAspectRatio;
        }
        if (storedRatio != 0.0f) {
            float currentRatio;
            synchronized (ad) {
                currentRatio = ad.mediaAspectRatio;
            }
            return currentRatio;
        } else if (ad.getVideoController() != null) {
            try {
                return ad.getVideoController().zze();
            } catch (RemoteException e) {
                zzm.zzh("Remote exception getting video controller aspect ratio.", e);
                return 0.0f;
            }
        } else {
            WrappedObject media = this.cachedMedia;
            if (media != null) {
                return getAspectRatio(media);
            }
            AdImage image = ad.getFirstImage();
            if (image == null) {
                return 0.0f;
            }
            // An image of 640 by 480 gives about 1.333; a -1 size, or a ratio of 0, falls back to
            // the wrapped drawable's intrinsic size.
            float ratio = (image.getWidth() == -1 || image.getHeight() == -1) ? 0.0f : ((float) image.getWidth()) / image.getHeight();
            return ratio == 0.0f ? getAspectRatio(image.getWrappedDrawable()) : ratio;
        }
    }

    @Override
    public final float getDuration() {
        try {
            if (((Boolean) zzba.zzc().getValue(ConfigFlags.videoFlag)).booleanValue() && this.nativeAd.getVideoController() != null) {
                return this.nativeAd.getVideoController().zzf();
            }
            return 0.0f;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final float getCurrentTime() {
        try {
            if (((Boolean) zzba.zzc().getValue(ConfigFlags.videoFlag)).booleanValue() && this.nativeAd.getVideoController() != null) {
                return this.nativeAd.getVideoController().zzg();
            }
            return 0.0f;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final zzdq getVideoController() {
        if (!((Boolean) zzba.zzc().getValue(ConfigFlags.videoFlag)).booleanValue()) {
            return null;
        }
        return this.nativeAd.getVideoController();
    }

    @Override
    public final WrappedObject getMainImage() {
        WrappedObject media = this.cachedMedia;
        if (media != null) {
            return media;
        }
        AdImage image = this.nativeAd.getFirstImage();
        if (image == null) {
            return null;
        }
        return image.getWrappedDrawable();
    }

    @Override
    public final void setMainImage(WrappedObject media) {
        this.cachedMedia = media;
    }

    @Override
    public final boolean hasVideoContent() {
        boolean hasContent;
        if (!((Boolean) zzba.zzc().getValue(ConfigFlags.videoFlag)).booleanValue()) {
            return false;
        }
        NativeAdModel ad = this.nativeAd;
        synchronized (ad) {
            hasContent = ad.videoContent != null;
        }
        return hasContent;
    }

    @Override
    public final boolean hasVideoController() {
        if (!((Boolean) zzba.zzc().getValue(ConfigFlags.videoFlag)).booleanValue()) {
            return false;
        }
        return this.nativeAd.getVideoController() != null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
