// Stand-in for the Maps SDK's map fragment lifecycle delegate: the map once created, and the callbacks waiting for it.
package gnss;

import java.util.ArrayList;

public final class MapFragmentDelegate {
    public GoogleMapController delegate;
    public final ArrayList pendingCallbacks = new ArrayList();

    public void setMap(GoogleMapController map) {
        delegate = map;
        for (Object callback : pendingCallbacks) {
            map.getMapAsync((MapViewBase) callback);
        }
        pendingCallbacks.clear();
    }
}
