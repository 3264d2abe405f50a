/*
 * On each fix, stores it in the activity, refreshes the shown values, then moves the map marker;
 * ItemDelegate kind 10 reads the stored fix afterwards.
 */
package gnss;

import android.location.Location;

import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;

/**
 * Location callbacks of the GPX screen. 0: the fix is kept, its values shown, and it is shown on
 * the map, which follows it when auto-follow is on.
 */
public final class ItemCallback implements LocationReceiver {
    public final GpxActivity activity;
    public final int kind;

    public ItemCallback(GpxActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onLocationChanged(Location location) {
        activity.lastLocation = location;
        activity.showCurrentValues(location);
        // The marker is drawn only once a map exists and its ready value is set; earlier fixes
        // update only the values.
        if (activity.map != null && activity.map.ready.value != null) {
            activity.map.showMyLocation(location, activity.autoFollowMyLocation);
        }
    }
}
