/*
 * A provider-independent layer over MapDelegate that screens use to place overlays, fit the camera
 * and show my location. Subclasses widen bounds as points are added, and fit hands those bounds to
 * fitBounds. showMyLocation swaps a single marker for the location dot and leaves the bounds
 * untouched. attach starts the provider and returns the ready value, which the provider sets once
 * the map can be used.
 */
package gnss;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.location.Location;
import android.widget.FrameLayout;

import java.util.List;

import zh.mivania.android.gnst.R;

/**
 * A screen's map, whatever draws it: lines and markers go in through addOverlay, the camera fits the
 * bounds (by default those of every point added) or follows my location.
 */
public abstract class MapFragment implements MapDelegate, MapAdapter {
    /** Set once the map is ready; attach returns it. */
    public final LiveValue ready = new LiveValue();
    /**
     * Starts empty; while it is null, points no longer widen it and needsFit is false.
     */
    public GeoBounds bounds = new GeoBounds();
    /** Whether the user may move the map; the screens that show places set it. */
    public boolean interactive;
    public Object myLocationMarker;
    private ContextWrapperBase hostActivity;

    public final ContextWrapperBase getHostActivity() {
        return hostActivity;
    }

    public final void setHostActivity(ContextWrapperBase activity) {
        hostActivity = activity;
    }

    /** Puts the map into the frame; the returned value is set to this map once it is ready. */
    public final LiveValue attach(ContextWrapperBase activity, FrameLayout frame) {
        attachToView(activity, frame);
        return ready;
    }

    /** Adds a line (PolylineSpec) or a marker (LocatedPoint) and returns its handle; null adds nothing. */
    public final Object addOverlay(Object item) {
        if (item instanceof PolylineSpec) {
            return addPolyline((PolylineSpec) item);
        }
        // Anything else is cast to LocatedPoint, so any other type throws ClassCastException.
        return item == null ? null : addMarker((LocatedPoint) item);
    }

    public final void addOverlays(List items) {
        for (Object item : items) {
            addOverlay(item);
        }
        // Flushed once after the whole list, so a clusterer places all the markers together.
        flushMarkers();
    }

    public final Object addItem(MarkerItem item) {
        return addMarker(item);
    }

    public final void setBounds(GeoBounds bounds) {
        this.bounds = bounds;
    }

    public final boolean needsFit() {
        // False for null or empty bounds, so a screen with nothing added keeps its camera.
        return bounds != null && !bounds.isEmpty();
    }

    public final void fit() {
        fitBounds(bounds);
    }

    public final MapCamera getCamera() {
        return getCameraPosition();
    }

    /** Moves the blue "my location" dot to the fix; with follow, the map centres on it. */
    public final void showMyLocation(Location location, boolean follow) {
        if (myLocationMarker != null) {
            // Removing the previous dot first keeps only one dot on the map.
            removeMarker(myLocationMarker);
        }
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        // 16 dp converted to pixels for the host activity's density and rounded.
        int size = Math.round(DisplayUtil.dpToPx(hostActivity, 16));
        dot.setIntrinsicWidth(size);
        dot.setIntrinsicHeight(size);
        dot.getPaint().setColor(0xFF1E88E5);
        // The dot doesn't widen the bounds that a fit shows.
        GeoBounds kept = bounds;
        bounds = null;
        // anchorY 0.5 centres the dot on the fix; it has no title or snippet.
        myLocationMarker = addMarker(new MarkerItem(location.getLatitude(), location.getLongitude(), null, null, dot, 0.5f));
        bounds = kept;
        if (follow) {
            setCenter(location.getLatitude(), location.getLongitude());
        }
    }

    /** Centres the map on the fix; without one, says so. */
    public final void centerOn(Location location) {
        if (location == null) {
            // Needs the host activity to be set, because the toast is shown through it.
            Toasts.show(hostActivity, R.string.sorryNoLocationYet);
        } else {
            setCenter(location.getLatitude(), location.getLongitude());
        }
    }
}
