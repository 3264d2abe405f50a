// Stand-in for a Google Mobile Ads internal (listeners of one mediated ad).
package gnss;

import com.google.android.gms.ads.internal.client.zza;

public class AdEventTarget implements AdDelegate {
    public RewardListener rewardListener;
    public PlaybackListener playbackListener;
    public zza clickListener;
    public AdListener adListener;

    @Override
    public void onAdEvent(ObjectWrapper adSlot) {
    }

    public static class RewardListener {
        public void zzc() {
        }

        public void onUserEarnedReward(RewardItem reward) {
        }
    }

    public static class PlaybackListener {
        public void onError(AdStatus status) {
        }

        public void zzb() {
        }
    }

    public static class AdListener {
        public void zzdr() {
        }
    }
}
