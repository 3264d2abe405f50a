/*
 * Loads an app open ad through the mobile ads client. The constructor stores the context, ad unit
 * id, request, type value and load callback, and takes the shared zzp.zza helper. loadAd asks
 * zzay.zza() for an ad object, registering the shared RequestState as its listener. It then
 * configures that object and starts the load with the built request. Results reach the caller only
 * through the wrapped callback.
 */
package gnss;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzp;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.util.client.zzm;

public final class AppOpenAdLoader {
    public final Context context;
    public final String adUnitId;
    public final zzdx adRequest;
    public final int adType;
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final zzp adLoaderHelper;

    public final RequestState eventListener = new RequestState();
    public zzbu ad;

    public AppOpenAdLoader(Context context, String adUnitId, zzdx adRequest, int adType, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.adType = adType;
        this.callback = callback;
        this.adLoaderHelper = zzp.zza;
    }

    public final void loadAd() {
        try {
            ad = zzay.zza().zzd(context, zzq.zzb(), adUnitId, eventListener);
            // A null object ends the call here, so nothing is loaded and the callback is never
            // invoked.
            if (ad != null) {
                // Any type value except 3 is wrapped in a zzw and passed to zzI before loading; 3
                // skips this step.
                if (adType != 3) {
                    zzw appOpenOrientation = new zzw(adType);
                    ad.zzI(appOpenOrientation);
                }
                ad.zzH(new AppOpenAdCallbackWrapper(callback, adUnitId));
                ad.zzab(adLoaderHelper.zza(context, adRequest));
            }
        } catch (RemoteException e) {
            // A RemoteException is passed to zzm.zzl with a fixed message, and the callback is not
            // invoked.
            zzm.zzl("#007 Could not call remote method.", e);
        }
    }
}
