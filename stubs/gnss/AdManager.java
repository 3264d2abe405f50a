// Stand-in for a Google Mobile Ads internal (ad manager).
package gnss;

import com.google.android.gms.ads.internal.client.zzl;

public class AdManager {
    public void zzD(AdLoadListener listener) {
    }

    public void zzab(zzl request) {
    }

    public void zzx() {
    }

    public void zzW(Object listener) {
    }
}
