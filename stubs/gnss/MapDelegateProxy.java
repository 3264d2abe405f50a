// Stand-in for the Maps SDK's IGoogleMapDelegate proxy.
package gnss;

import android.os.IBinder;

public final class MapDelegateProxy extends BaseBinderProxy {
    public MapDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 0);
    }
}
