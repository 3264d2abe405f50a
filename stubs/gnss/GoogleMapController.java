// Stand-in for the Maps SDK's GoogleMap (and the map fragment's delegate that hands it out), drawing into a MapRenderView.
package gnss;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMapController {
    public final MapRenderView view;
    public final MapDelegateProxy delegate;

    public GoogleMapController(MapRenderView view) {
        this.view = view;
        this.delegate = new MapDelegateProxy(view.binder);
    }

    /** Like the SDK, hands the map out from a later main-thread message, not within the call. */
    public void getMapAsync(MapViewBase callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onMapReady(this));
    }

    public void setMapType(int type) {
        view.mapType = type;
        view.invalidate();
    }

    /**
     * Keeps the string as given; the SDK's setMapStyle takes MapStyleOptions and returns whether
     * the style was applied.
     */
    public void setMapStyle(String json) {
        view.style = json;
        view.invalidate();
    }

    public MapMarker addMarker(MarkerOptionsData options) {
        MapMarker marker = new MapMarker(options, view);
        view.items.add(marker);
        view.invalidate();
        return marker;
    }

    public void setOnInfoWindowClickListener(java.util.function.Consumer<MapMarker> listener) {
        view.infoWindowClickListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(new LatLng(view.latitude, view.longitude), view.zoom);
    }
}
