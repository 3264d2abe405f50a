// Stand-in for a Google Mobile Ads internal (the SDK's shared state and its error reporter).
package com.google.android.gms.ads.internal;

public class zzu {
    public static zzu zzo() {
        return new zzu();
    }

    public void h(String tag, Throwable error) {
    }
}
