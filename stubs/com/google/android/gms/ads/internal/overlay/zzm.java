// Stand-in for a Google Mobile Ads internal (overlay video event stream).
package com.google.android.gms.ads.internal.overlay;

public class zzm {
    public void zzb() {
    }
}
