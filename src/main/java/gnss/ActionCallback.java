/*
 * Sends a location update, by kind, to the object held in target. That object must be the type the
 * kind expects, or the cast throws ClassCastException. Kinds other than 1 and 4 ignore the update.
 */
package gnss;

import android.location.Location;

import at.mivania.android.gnss.gui.gpx.service.GpxForegroundService;
import at.mivania.android.gnss.gui.myLocs.ShowMyLocationsActivity;

/**
 * Location callbacks chosen by kind. 1: the recording service's, announcing when the accuracy
 * turns low or OK.
 */
public final class ActionCallback implements LocationReceiver {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLocationChanged(Location location) {
        switch (kind) {
            case 1:
                final GdprResponse texts = ((GpxForegroundService) target).speech;
                // The previous state goes into report together with whether this fix is accurate,
                // and the result is stored back to serve as the previous state for the next fix.
                texts.accuracyState = AnnounceAction.report(texts.accuracyState, TrackRecorderListener.isAccurate(location), texts.accuracyAnnouncer);
                break;
            case 4: // the locations map: the fix is kept and shown, followed when asked, the route line redrawn
                final ShowMyLocationsActivity map = (ShowMyLocationsActivity) target;
                map.lastLocation = location;
                map.showCurrentValues(location);
                // The map moves and the route updates only once the fragment exists and its ready
                // value is set; the fix is stored and shown even before then.
                if (map.mapFragment != null && map.mapFragment.ready.value != null) {
                    map.mapFragment.showMyLocation(location, map.autoFollowMyLocation);
                    map.routeMenuHandler.update(location);
                }
                break;
            default:
                break;
        }
    }
}
