// Stand-in for a Google Mobile Ads internal (client logger).
package com.google.android.gms.ads.internal.util.client;

public final class zzm {
    public static void zzh(String message, Throwable error) {
    }

    public static void zzj(String message) {
    }

    public static void zzl(String message, Throwable error) {
    }
}
