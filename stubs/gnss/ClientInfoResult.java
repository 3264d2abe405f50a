// Stand-in for a Google Mobile Ads internal (collected client info).
package gnss;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;

public class ClientInfoResult {
    public ClientInfoResult(Context context, zzq adSize, ArrayList list, int kind) {
    }
}
