/*
 * Runs once the locations map is ready. It moves the camera to the given position and adds a
 * favourite marker for each other location. It then adds the screen's own location last and
 * selects it, so its info window opens.
 */
package gnss;

import android.widget.FrameLayout;

import at.mivania.android.gnss.gui.myLocs.ShowMyLocationsActivity;

import java.util.ArrayList;

import zh.mivania.android.gnst.R;

/**
 * Kind 4: the locations map is ready: the camera goes to the given one, the place and the other
 * locations get markers, and the place's marker shows its info window.
 */
public final class MapInitCallback implements Runnable {
    public final ShowMyLocationsActivity activity;
    public final MapCamera camera;
    public final ArrayList<LocationItem> others;
    public final int kind;

    public MapInitCallback(ShowMyLocationsActivity activity, MapCamera camera, ArrayList<LocationItem> others, FrameLayout root, int kind) {
        this.activity = activity;
        this.camera = camera;
        this.others = others;
        this.kind = kind;
    }

    private Object addMarker(LocationItem item) {
        // The title is the location's name and the snippet its description; anchorY 1 stands the
        // bottom of the icon on the point.
        return activity.mapFragment.addItem(new MarkerItem(item.latitude, item.longitude, item.name, item.describe(activity),
                DrawableUtils.getIcon(activity, R.drawable.ic_location_fav_24px), 1f));
    }

    @Override
    public void run() {
        MapFragment map = activity.mapFragment;
        map.setCenterZoom(camera.latitude, camera.longitude, camera.zoom);
        for (LocationItem other : others) {
            addMarker(other);
        }
        // Selecting needs the handle that addMarker returns, which is why the place is added here
        // and not in the loop.
        map.setSelected(addMarker(activity.location), true);
    }
}
