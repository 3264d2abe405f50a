// Stand-in for a Google Mobile Ads internal (ad click listener).
package com.google.android.gms.ads.internal.client;

public interface zza {
    void onAdClicked();
}
