/*
 * Owns at most one route polyline on the map. The menu toggle flips viewModel.showRoute and
 * redraws. update always removes the previous line first, then may add a geodesic two-point line
 * from the location to the target.
 */
package gnss;

import android.app.Activity;
import android.location.Location;
import android.view.Menu;

import java.util.concurrent.Executor;

import zh.mivania.android.gnst.R;

/**
 * The locations map's route menu: a line from my location to the place, and navigation to a place.
 */
public final class RouteMenuHandler {
    public final Activity activity;
    public final MapFragment map;
    public final LocationItem target;
    /**
     * Must be assigned before the menu item or update is used, since both read it.
     */
    public RouteViewModel viewModel;
    /**
     * The handle returned by the map, kept so the next update can remove the line.
     */
    public Object line;

    public RouteMenuHandler(Activity activity, MapFragment map, LocationItem target, Executor executor) {
        this.activity = activity;
        this.map = map;
        this.target = target;
    }

    /** Turn-by-turn navigation to the marker's place. */
    public void navigateTo(MarkerItem marker) {
        // A marker carries only a title and coordinates, so the altitude is NaN.
        LocationHelper.start(activity, new LocationItem(marker.title, marker.latitude, marker.longitude, Double.NaN, 0).navigationIntent(activity));
    }

    /** Adds the "route line" toggle; false: the screen adds the rest of its menu. */
    public boolean addMenuItems(Activity activity, Menu menu) {
        menu.add(R.string.routeLine).setIcon(DrawableUtils.getIcon(activity, R.drawable.routes_xml_24dp)).setOnMenuItemClickListener(item -> {
            viewModel.showRoute = !viewModel.showRoute;
            // The cast requires the passed activity to be a BaseMapActivity.
            update(((BaseMapActivity) activity).lastLocation);
            return true;
        });
        return false;
    }

    /** Draws the route line from the fix to the place, or removes it. */
    public void update(Location location) {
        if (line != null) {
            map.removePolyline(line);
            line = null;
        }
        // Without a location no line is drawn, even when shown; any old line is already gone.
        if (viewModel.showRoute && location != null) {
            PolylineSpec spec = new PolylineSpec(0xFF1E88E5, 3);
            spec.geodesic = true;
            spec.points.add(new double[] {location.getLatitude(), location.getLongitude()});
            spec.points.add(new double[] {target.latitude, target.longitude});
            line = map.addPolyline(spec);
        }
    }
}
