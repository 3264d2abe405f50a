/*
 * The shared base for map providers. It keeps the builder, the ready callback, the environment,
 * the current type and a sorted marker map, and it finishes setup when the Google map arrives.
 * Subclasses report added points through onPointAdded so the bounds grow, and onMapReady assumes
 * this object is a GoogleMapDelegate. parentView must be set before createFloatingIcon adds views
 * to it.
 */
package gnss;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.TreeMap;

import zh.mivania.android.gnst.R;

/**
 * What the map providers share: the builder's options, the ready callback, the screen's
 * environment (settings store, location), the type shown and the markers by point.
 */
public abstract class MapViewBase extends MapFragment {
    public final MapProviderBuilder builder;
    public final Runnable callback;
    public final MapEnvironment environment;
    public final MapSettings mapSettings = new MapSettings();
    /**
     * A TreeMap, so its keys need a natural order or put throws ClassCastException.
     */
    public final TreeMap markers = new TreeMap();
    public ViewGroup parentView;
    public View mapContainer;

    public MapViewBase(MapProviderBuilder builder, Runnable callback, MapEnvironment environment) {
        this.builder = builder;
        this.callback = callback;
        this.environment = environment;
    }

    /** Points widen the bounds, so fit shows everything added unless bounds were set. */
    public final void onPointAdded(LocatedPoint point) {
        // Null bounds, as during showMyLocation, leave the point out of fitting.
        if (bounds != null) {
            bounds.include(point.latitude, point.longitude);
        }
    }

    /** A floating icon over the map; size and offsets in dp (see FloatingIconView). */
    public final FloatingIconView createFloatingIcon(Context context, Drawable drawable, CompassClickListener listener, int size, int offsetX, int offsetY) {
        FloatingIconView view = new FloatingIconView(context, drawable, listener, size, offsetX, offsetY);
        parentView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * The Google map is there: padding set meanwhile, the chosen type and night style, the last
     * camera, the controls, marker actions; then the ready callback and the ready value.
     */
    public final void onMapReady(GoogleMapController map) {
        // The cast fails for any other subclass.
        GoogleMapDelegate delegate = (GoogleMapDelegate) this;
        Context context = getHostActivity();
        // Read before map is assigned; the result is applied to the new map below.
        MapCamera last = getCameraPosition();
        delegate.map = map;
        if (delegate.pendingPadding != null) {
            // Padding set before the map existed is applied once the map can take it.
            setPadding(delegate.pendingPadding);
        }
        setMapType(MapType.chosen(), MapType.isNight(context));
        setCenterZoom(last.latitude, last.longitude, last.zoom);
        // Comparing with Boolean.TRUE makes an unset option mean off, while the check against
        // FALSE below makes an unset option mean on.
        if (builder.showControls == Boolean.TRUE) {
            initLocationIcon(context, DrawableUtils.getIcon(context, R.drawable.my_location_material_xml_24dp), new CompassClickListener(this, 8, context));
        }
        if (builder.enabled != Boolean.FALSE && environment.getLocation() != null) {
            showMyLocation(environment.getLocation(), false);
        }
        // On a screen that handles marker actions, a tap on a marker's info window asks for directions.
        if (context instanceof MenuActionListener) {
            // The listener is set only on a MenuActionListener screen; a tapped info window acts
            // only when the marker's tag is a MarkerItem.
            map.setOnInfoWindowClickListener(marker -> {
                if (marker.getTag() instanceof MarkerItem) {
                    ((MenuActionListener) context).onMarkerAction((MarkerItem) marker.getTag(), "directions");
                }
            });
        }
        // The callback runs before ready is set, so observers of ready see what the callback
        // added.
        if (callback != null) {
            callback.run();
        }
        ready.set(this);
    }
}
