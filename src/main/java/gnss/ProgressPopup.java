/*
 * Wraps a non-cancelable horizontal ProgressDialog. Every progress update is posted to the
 * activity's UI thread, so worker threads can report directly. ProgressPopupAction shows and
 * closes the dialog.
 */
package gnss;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A progress bar dialog for a long copy; its methods may be called from any thread.
 */
public final class ProgressPopup implements ProgressListener {
    public final Activity activity;
    public final ProgressDialog dialog;

    public ProgressPopup(Activity activity, String title) {
        this.activity = activity;
        dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(title);
        // A maximum of 100 matches the percent input, so no scaling is needed.
        dialog.setMax(100);
        dialog.setCancelable(false);
    }

    /** Runs the action on the UI thread. */
    public void post(Runnable action) {
        activity.runOnUiThread(action);
    }

    public void setProgress(double percent) {
        // The cast truncates, so 99.9 shows as 99.
        post(() -> dialog.setProgress((int) percent));
    }

    @Override
    public void onProgress(double percent) {
        setProgress(percent);
    }
}
