// Stand-in for the Maps SDK's IPolylineDelegate proxy.
package gnss;

import android.os.IBinder;

public final class PolylineDelegateProxy extends BaseBinderProxy implements PolylineDelegate {
    public PolylineDelegateProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor, flags);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
