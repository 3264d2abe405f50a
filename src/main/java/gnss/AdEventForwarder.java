/*
 * Relays mediation adapter callbacks to whichever of three public targets is set. adDelegate
 * receives reward, playback, click and generic ad events, callback receives load success or
 * failure, and adapterHolder receives adapter initialization results. Every method is synchronized
 * on this forwarder and checks its target for null first, so an event that arrives before its
 * target is assigned is dropped. Initialization success is handed to the loader's executor instead
 * of running on the calling thread.
 */
package gnss;

import com.google.android.gms.ads.internal.util.client.zzm;

import java.util.concurrent.Executor;

public final class AdEventForwarder extends AdListenerStub implements MediationAdListener {
    /**
     * Each target is null until assigned; only callback has a synchronized setter, and the other
     * two are written directly.
     */
    public AdDelegate adDelegate;
    public LoadCallback callback;
    public AdapterInitTask adapterHolder;

    @Override
    public final synchronized void setLoadCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final synchronized void onAdLoaded(ObjectWrapper adSlot) {
        if (this.callback != null) {
            // Also locks the callback object while completing its future, so this thread briefly
            // holds both monitors; the future is completed with a null result.
            synchronized (this.callback) {
                ((SettableResult) this.callback.future).set(null);
            }
        }
    }

    @Override
    public final synchronized void zzg(ObjectWrapper adSlot, int index) {
        // The index is passed to onFailed unchanged; nothing is read from adSlot.
        if (this.callback != null) this.callback.onFailed(index);
    }

    @Override
    public final synchronized void onVideoStarted(ObjectWrapper adSlot) {
        if (this.adDelegate != null) ((AdEventTarget) this.adDelegate).rewardListener.zzc();
    }

    @Override
    public final synchronized void onInitializationFailed() {
        if (this.adapterHolder != null) {
            zzm.zzj("Fail to initialize adapter " + ((AdapterInfo) this.adapterHolder.adapter).name);
        }
    }

    @Override
    public final synchronized void onInitializationSucceeded(ObjectWrapper adSlot) {
        if (this.adapterHolder != null) {
            // The task's parts are read while this forwarder's lock is held, and the runnable only
            // starts later on the executor's thread.
            AdapterInitTask task = this.adapterHolder;
            Executor executor = ((AdapterLoader) task.loader).executor;
            AdapterInfo adapter = (AdapterInfo) task.adapter;
            AdConfiguration config = (AdConfiguration) task.config;
            AdRequestParams request = (AdRequestParams) task.request;
            executor.execute(new AdapterTaskRunnable(task, request, config, adapter, 4, false));
        }
    }

    @Override
    public final synchronized void onRewarded(ObjectWrapper adSlot, RewardItem reward) {
        if (this.adDelegate != null) ((AdEventTarget) this.adDelegate).rewardListener.onUserEarnedReward(reward);
    }

    @Override
    public final synchronized void onAdFailed(ObjectWrapper adSlot) {
        // Reports a new AdStatus built from the constant 22; the adSlot argument is not examined.
        if (this.adDelegate != null) ((AdEventTarget) this.adDelegate).playbackListener.onError(new AdStatus(22));
    }

    @Override
    public final synchronized void onAdCompleted() {
        if (this.adDelegate != null) ((AdEventTarget) this.adDelegate).playbackListener.zzb();
    }

    @Override
    public final synchronized void zze(ObjectWrapper adSlot) {
        if (this.adDelegate != null) ((AdEventTarget) this.adDelegate).clickListener.onAdClicked();
    }

    @Override
    public final synchronized void zzj(ObjectWrapper adSlot) {
        if (this.adDelegate != null) ((AdEventTarget) this.adDelegate).adListener.zzdr();
    }

    @Override
    public final synchronized void onAdEvent(ObjectWrapper adSlot) {
        // Of all the methods, only this one passes adSlot itself on to the delegate.
        if (this.adDelegate != null) this.adDelegate.onAdEvent(adSlot);
    }
}
