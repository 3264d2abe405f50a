package gnss;

import android.content.Intent;
import android.os.Binder;

import at.mivania.android.gnss.gui.gpx.service.GpxForegroundService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The recording controls of GpxForegroundService, for screens bound to it or as intent actions
 * sent with startService.
 */
public final class ServiceBinder extends Binder {
    public static final String ACTION_PAUSE = "at.mivania.android.gnss.action.PAUSE_RECORDING";
    public static final String ACTION_RESUME = "at.mivania.android.gnss.action.RESUME_RECORDING";
    public static final String ACTION_STOP = "at.mivania.android.gnss.action.STOP_RECORDING";

    public final GpxForegroundService service;

    public ServiceBinder(GpxForegroundService service) {
        this.service = service;
    }

    private RecordingState state() {
        return service.states.get(GpxForegroundService.INITIAL_STATE);
    }

    /**
     * Runs the intent's recording action.
     *
     * @return true when the start command has nothing more to do: an action ran, or the recording
     *         runs already
     */
    public boolean handle(Intent intent) {
        final String action = intent == null ? null : intent.getAction();
        if (ACTION_PAUSE.equals(action)) {
            pause();
        } else if (ACTION_RESUME.equals(action)) {
            resume();
        } else if (ACTION_STOP.equals(action)) {
            stop();
        } else {
            return service.isRecording();
        }
        return true;
    }

    public void pause() {
        if (service.isRecording()) {
            state().pause();
            service.notifyConsumers();
        }
    }

    public void resume() {
        state().resume(System.currentTimeMillis());
        service.notifyConsumers();
    }

    /**
     * Ends the recording: a track with points is saved in the GPX directory under its start time,
     * current.gpx is removed and the service stops.
     *
     * @return the saved file, or null
     */
    public File stop() {
        File file = null;
        if (service.isRecording()) {
            final RecordingState state = state();
            if (!state.points.isEmpty()) {
                file = new File(ArgumentCheck.getGpxDirectory(),
                        new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ROOT).format(new Date(service.startTime)) + ".gpx");
                GpxForegroundService.writeGpx(file, state);
            }
            GpxForegroundService.currentFile().delete();
            state.stop();
            service.notifyConsumers();
        }
        service.stopForeground(true);
        service.stopSelf();
        return file;
    }
}
