// Stand-in for a Google Mobile Ads internal (an ad request's parameters).
package gnss;

import com.google.android.gms.ads.internal.client.zzq;

public class AdRequestType {
    public String key;
    public zzq adSize;
}
