// Stand-in for a Google Mobile Ads internal (signal generation: the request's type).
package com.google.android.gms.ads.nonagon.signalgeneration;

import gnss.AdRequestType;

public class zzp {
    public static int zzf(AdRequestType request) {
        return 0;
    }
}
