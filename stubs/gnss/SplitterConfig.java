// Stand-in for a Google Mobile Ads internal (ad component builder).
package gnss;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public class SplitterConfig {
    public Object adManagerProvider;

    public SplitterConfig(InjectorImpl parent, Context context, String adUnit, zzq adSize) {
    }
}
