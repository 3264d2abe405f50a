/*
 * Registers itself in the host activity's launchers map under its request code. launch starts the
 * intent for a result with that same code, so the activity can find this launcher and call its
 * callback.
 */
package gnss;

import android.content.Intent;

/**
 * Starts an activity for its result and hands the result to a callback: an activity-result
 * launcher on the platform Activity. HostActivity.onActivityResult routes results by request code.
 */
public final class ResultLauncher {
    /** Receives the result of a launch. */
    public interface Callback {
        void onResult(int resultCode, Intent data);
    }

    public final HostActivity activity;
    public final int requestCode;
    public final Callback callback;

    /** Registers with the activity; a later launcher with the same request code replaces this one. */
    public ResultLauncher(HostActivity activity, int requestCode, Callback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        // Registration happens in the constructor, so a launcher must exist before results for its
        // code arrive.
        activity.launchers.put(requestCode, this);
    }

    public void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
