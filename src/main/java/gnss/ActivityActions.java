/*
 * Gives a main-menu action the source's latest fix, or shows a toast when there is no fix yet. The
 * callback is never called with a null location.
 */
package gnss;

import android.app.Activity;
import android.location.Location;

import zh.mivania.android.gnst.R;

/**
 * Main-menu actions on the current fix.
 */
public final class ActivityActions {
    /** Hands the source's last fix to the callback; without a fix a toast says so. */
    public static void perform(Activity activity, LocationSettings source, IndexedCallback callback) {
        final Location location = source.getLocation();
        if (location == null) {
            Toasts.show(activity, R.string.sorryNoLocationYet);
        } else {
            callback.onLocation(activity, location);
        }
    }
}
