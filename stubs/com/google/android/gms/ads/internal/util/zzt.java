// Stand-in for a Google Mobile Ads internal (main-thread utilities).
package com.google.android.gms.ads.internal.util;

import android.os.Handler;

public final class zzt {
    public static Handler zza;
}
