/*
 * Starts a find-my-car screen for the stored car location, chosen by mode: 0 opens the location
 * screen, and any other mode starts navigation, or shows a toast when nothing is stored.
 */
package gnss;

import android.app.Activity;
import android.content.Intent;

import at.mivania.android.gnss.gui.findMyCar.ShowCarLocationActivity;

import java.util.concurrent.Callable;

import zh.mivania.android.gnst.R;

/**
 * The find-my-car rows on the stored car location: mode 0 shows it (ShowCarLocationActivity,
 * which also tells when none is stored), mode 1 navigates to it (a toast when none is stored).
 */
public final class CarLocationAction implements Callable {
    public final LocationHelper helper;
    public final Activity activity;
    public final int mode;

    public CarLocationAction(LocationHelper helper, Activity activity, int mode) {
        this.helper = helper;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object call() {
        // Read again on every call, so each click sees the location stored at that moment; mode 0
        // does not use it.
        final LocationItem car = LocationItem.getCar();
        if (mode == 0) {
            LocationHelper.start(activity, new Intent(activity, ShowCarLocationActivity.class));
        } else if (car == null) {
            Toasts.show(activity, R.string.noCarLocationStored);
        } else {
            // The navigation intent comes from the stored location item itself.
            LocationHelper.start(activity, car.navigationIntent(activity));
        }
        return null;
    }
}
