/*
 * Runs a task on an activity; whatever the kind, running it finishes the activity.
 */
package gnss;

import android.app.Activity;

/**
 * Activity tasks chosen by kind. 16: closes the activity.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityTask(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
