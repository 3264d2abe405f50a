// Stand-in for the Maps SDK's IMarkerDelegate proxy.
package gnss;

import android.os.IBinder;

public final class MarkerDelegateProxy extends BaseBinderProxy {
    public MarkerDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 0);
    }
}
