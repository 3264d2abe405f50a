// Stand-in for a Google Mobile Ads internal (ad request parcel).
package com.google.android.gms.ads.internal.client;

public class zzl {
}
