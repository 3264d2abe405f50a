// Stand-in for a Google Mobile Ads internal (ad loader interface).
package gnss;

import com.google.android.gms.ads.internal.client.zzl;

public interface AdRequestHandler {
    void loadAd(zzl request);

    void zza();

    void zzc();
}
