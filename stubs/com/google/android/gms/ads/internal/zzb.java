// Stand-in for a Google Mobile Ads internal (click/open handler).
package com.google.android.gms.ads.internal;

import android.content.Context;

public class zzb {
    public zzb(Context context, Object searchSignals, Object safeBrowsing) {
    }
}
