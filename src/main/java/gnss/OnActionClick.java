/*
 * When called, runs one of the locations map's menu actions against the activity's state and
 * returns null.
 */
package gnss;

import at.mivania.android.gnss.gui.myLocs.ShowMyLocationsActivity;

import java.util.concurrent.Callable;

/**
 * The locations map's menu: 0 centres on my location, 1 navigates to the place, 2 toggles
 * following my location.
 */
public final class OnActionClick implements Callable {
    public final ShowMyLocationsActivity activity;
    public final int kind;

    public OnActionClick(ShowMyLocationsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            LocationHelper.start(activity, activity.location.navigationIntent(activity));
        } else if (kind == 2) {
            activity.autoFollowMyLocation = !activity.autoFollowMyLocation;
        }
        // Kind 2 centres only when the toggle has just turned following on; turning it off leaves
        // the map where it is. Kind 1 never centres, and any other kind does nothing.
        if (kind == 0 || kind == 2 && activity.autoFollowMyLocation) {
            activity.mapFragment.centerOn(activity.lastLocation);
        }
        return null;
    }
}
