// Stand-in for a Google Mobile Ads internal (app open ad orientation).
package com.google.android.gms.ads.internal.client;

public class zzw {
    public zzw(int orientation) {
    }
}
