/*
 * Starts the recording service, then binds the activity's view model to it. Once connected, the
 * screen receives the service's binder.
 */
package gnss;

import android.content.Intent;
import android.os.Build;

import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;
import at.mivania.android.gnss.gui.gpx.service.GpxForegroundService;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

/**
 * The action popup's start button: starts the recording service and follows it.
 */
public final class RecordingButtonAction implements Callable {
    public final Supplier visibleWhen;
    public final GpxActivity activity;
    public final Supplier enabledWhen;

    public RecordingButtonAction(Supplier visibleWhen, GpxActivity activity, Supplier enabledWhen) {
        this.visibleWhen = visibleWhen;
        this.activity = activity;
        this.enabledWhen = enabledWhen;
    }

    @Override
    public Object call() {
        Intent intent = new Intent(activity, GpxForegroundService.class);
        // From Android O on, a service that is to run in the foreground is started with
        // startForegroundService. Older releases use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
        // The view model binds without auto-create, so the service must be started first for the
        // connection to arrive.
        activity.recordingViewModel.bind(activity);
        return null;
    }
}
