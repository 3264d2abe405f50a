/*
 * Declares what a map provider implements: attaching to a frame, the map type, padding, camera
 * moves, and adding or removing markers and polylines by opaque handle. Most setters return the
 * MapAdapter so calls can be chained. The handles returned by addMarker and addPolyline are the
 * only way to remove or select those items later.
 */
package gnss;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import java.util.Set;

/**
 * A map provider: the view it draws into, the camera, and the markers and lines it shows. Handles
 * are the provider's own objects for what it added.
 */
public interface MapDelegate {
    MapAdapter attachToView(ContextWrapperBase activity, FrameLayout parent);

    String getProviderName();

    Set getSupportedMapTypes();

    boolean isMapTypeSupported(MapType type);

    MapViewBase setMapType(MapType type, boolean night);

    /** left, top, right, bottom in pixels. */
    MapAdapter setPadding(int... padding);

    void initLocationIcon(Context context, Drawable drawable, CompassClickListener listener);

    MapCamera getCameraPosition();

    double getZoomLevel();

    MapAdapter setCenter(double latitude, double longitude);

    MapAdapter setCenterZoom(double latitude, double longitude, double zoom);

    MapAdapter moveToBounds(GeoBounds bounds);

    /** Moves the camera so the bounds fill the map, with a small margin. */
    void fitBounds(GeoBounds bounds);

    /**
     * Returns the handle to pass to removeMarker, setSelected and isMarkerVisible.
     */
    Object addMarker(LocatedPoint point);

    MapAdapter removeMarker(Object handle);

    /** Shows or hides the marker's info window. */
    MapAdapter setSelected(Object handle, boolean selected);

    boolean isMarkerVisible(Object handle);

    /** Lets a clusterer place the markers added. */
    void flushMarkers();

    Object addPolyline(PolylineSpec spec);

    MapAdapter removePolyline(Object handle);
}
