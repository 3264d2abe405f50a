// Stand-in for a Play services internal (a receiver base built from a context).
package gnss;

import android.content.Context;

public class BaseReceiver {
    public BaseReceiver(Context context, int kind) {
    }
}
