// Stand-in for a Google Mobile Ads internal (client flag registry).
package com.google.android.gms.ads.internal.client;

public class zzba {
    public static zzba zzc() {
        return new zzba();
    }

    public Object get(Object flag) {
        return Boolean.FALSE;
    }

    public Object getValue(Object flag) {
        return Boolean.FALSE;
    }
}
