// Stand-in for a Google Mobile Ads internal (mediation ad listener interface).
package gnss;

public interface MediationAdListener {
    void setLoadCallback(LoadCallback callback);

    void onAdLoaded(ObjectWrapper adSlot);

    void zzg(ObjectWrapper adSlot, int error);

    void onVideoStarted(ObjectWrapper adSlot);

    void onInitializationFailed();

    void onInitializationSucceeded(ObjectWrapper adSlot);

    void onRewarded(ObjectWrapper adSlot, RewardItem reward);

    void onAdFailed(ObjectWrapper adSlot);

    void onAdCompleted();

    void zze(ObjectWrapper adSlot);

    void zzj(ObjectWrapper adSlot);

    void onAdEvent(ObjectWrapper adSlot);
}
