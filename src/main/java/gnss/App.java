/*
 * A lazily made singleton that follows activity lifecycle callbacks and remembers the last resumed
 * activity.
 */
package gnss;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import at.mivania.android.gnss.GnssApp;

/**
 * Knows the app's current (last resumed) activity.
 */
public final class App implements Application.ActivityLifecycleCallbacks {
    private static App instance;
    private Activity current;

    /**
     * The callbacks are registered on the first call only, so activities resumed before that call
     * are not seen until they resume again.
     */
    public static synchronized App get() {
        if (instance == null) {
            instance = new App();
            GnssApp.getInstance().registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public Activity getCurrentActivity() {
        return current;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Pausing does not clear the reference, so a paused or stopped activity stays current
        // until another one resumes or it is destroyed.
        current = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity is cleared; the destruction of an older activity leaves the
        // current one as it is.
        if (current == activity) {
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }
}
