/*
 * Builds an AdManager from a SplitterConfig made with the injector's parent, the context, the ad
 * unit and a new zzq, then registers a listener that reports to the sink. The load and the zza and
 * zzc calls are forwarded to that manager, and startTime is kept for other code to read.
 */
package gnss;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.Objects;

public final class AdLoaderWrapper implements AdRequestHandler {
    public final AdManager ad;
    public final long startTime;

    public AdLoaderWrapper(long startTime, Context context, WriterSink sink, Injector injector, String adUnit) {
        this.startTime = startTime;
        // The injector must be an InjectorImpl or this cast throws ClassCastException before any
        // other setup runs.
        InjectorImpl parent = ((InjectorImpl) injector).parent;
        Objects.requireNonNull(context);
        zzq adSize = new zzq();
        Objects.requireNonNull(adUnit);
        SplitterConfig config = new SplitterConfig(parent, context, adUnit, adSize);
        // The manager comes from the config's CachedProvider, so it must be a CachedProvider whose
        // result is an AdManager.
        ad = (AdManager) ((CachedProvider) config.adManagerProvider).zzb();
        // The listener is registered here, before loadAd can be called, so no load result can
        // arrive without it.
        ad.zzD(new AdLoadListener(this, sink));
    }

    @Override
    public final void loadAd(zzl request) {
        ad.zzab(request);
    }

    @Override
    public final void zza() {
        ad.zzx();
    }

    @Override
    public final void zzc() {
        // Passes a CompletionHolder that wraps null.
        ad.zzW(new CompletionHolder(null));
    }
}
