// Stand-in for a Google Mobile Ads internal (client API entry).
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class zzay {
    public static zzay zza() {
        return new zzay();
    }

    public zzbu zzd(Context context, zzq adSize, String adUnitId, Object adapterCreator) {
        return null;
    }
}
