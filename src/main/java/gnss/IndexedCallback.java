/*
 * Acts on a location according to index. Only index 4 exists: it starts the map with the location,
 * titled by the myLocation string, together with the locations LocationItem.load returns. Any
 * other index throws IllegalStateException when onLocation is called, not at construction.
 */
package gnss;

import android.app.Activity;
import android.location.Location;

import zh.mivania.android.gnst.R;

/**
 * What ActivityActions.perform does with the current fix; index picks it. 4: shows the fix on
 * the map (ShowMyLocationsActivity) together with my saved locations.
 */
public final class IndexedCallback {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    public void onLocation(Activity activity, Location location) {
        switch (index) {
            case 4:
                LocationHelper.start(activity, LocationItem.mapIntent(activity,
                        new LocationItem(activity.getString(R.string.myLocation), location), LocationItem.load(activity)));
                return;
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
