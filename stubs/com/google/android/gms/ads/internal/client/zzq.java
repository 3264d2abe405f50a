// Stand-in for a Google Mobile Ads internal (ad size parcel).
package com.google.android.gms.ads.internal.client;

public class zzq {
    public static zzq zzb() {
        return new zzq();
    }
}
