/*
 * Runs a recording button against the recording service's binder, taken from the activity's view
 * model.
 */
package gnss;

import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;

import java.util.concurrent.Callable;

/**
 * The action popup's recording buttons: 0 pauses or resumes, 1 stops (the track is saved).
 */
public final class RecordingAction implements Callable {
    public final GpxActivity activity;
    public final int kind;

    public RecordingAction(GpxActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ServiceBinder recording = activity.recordingViewModel.service();
        // Nothing happens while no service is bound.
        if (recording != null) {
            if (kind == 1) {
                recording.stop();
            } else if (recording.service.isPaused()) {
                recording.resume();
            } else {
                recording.pause();
            }
        }
        return null;
    }
}
