// Stand-in for a Play services internal (a Handler on a given looper).
package gnss;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {
    public BaseHandler(Looper looper, int kind) {
        super(looper);
    }
}
