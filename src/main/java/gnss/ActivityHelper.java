/*
 * Holds the map screen it was made for and nothing else.
 */
package gnss;

import android.app.Activity;

/**
 * Made with each map screen; holds the screen it was made for.
 */
public final class ActivityHelper {
    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
