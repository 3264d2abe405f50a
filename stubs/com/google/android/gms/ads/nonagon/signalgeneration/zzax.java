// Stand-in for a Google Mobile Ads internal (signal data).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzax {
}
