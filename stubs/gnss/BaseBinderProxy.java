// Stand-in for a Play services internal (the base of binder interface proxies).
package gnss;

import android.os.IBinder;

public class BaseBinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
