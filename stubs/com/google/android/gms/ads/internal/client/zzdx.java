// Stand-in for a Google Mobile Ads internal (ad request data).
package com.google.android.gms.ads.internal.client;

public class zzdx {
}
