package gnss;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;

import at.mivania.android.gnss.gui.myLocs.ShowMyLocationsActivity;

import org.json.JSONArray;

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
                final JSONArray others = new JSONArray();
                for (LocationItem item : LocationItem.load(activity)) {
                    others.put(item.toJson());
                }
                LocationHelper.start(activity, new Intent(activity, ShowMyLocationsActivity.class)
                        .putExtra("location", new LocationItem(activity.getString(R.string.myLocation), location).toJson().toString())
                        .putExtra("others", others.toString()));
                return;
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
