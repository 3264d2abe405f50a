/*
 * Gives bound screens pause, resume and stop over the service's recording state. The state is read
 * each time from the service's states map under INITIAL_STATE. Every change notifies the service's
 * consumers so that screens can refresh.
 */
package gnss;

import android.os.Binder;

import at.mivania.android.gnss.gui.gpx.service.GpxForegroundService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The recording controls of GpxForegroundService, for screens bound to it.
 */
public final class ServiceBinder extends Binder {
    public final GpxForegroundService service;

    public ServiceBinder(GpxForegroundService service) {
        this.service = service;
    }

    private RecordingState state() {
        return service.states.get(GpxForegroundService.INITIAL_STATE);
    }

    public void pause() {
        // Pausing when not recording does nothing.
        if (service.isRecording()) {
            state().pause();
            service.notifyConsumers();
        }
    }

    public void resume() {
        // Resume runs whether or not the service is recording, and is stamped with the current
        // time.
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
                // The file name is the service's start time as year-month-day_hour-minute-second.
                // Locale.ROOT keeps the name independent of the device locale.
                file = new File(ArgumentCheck.getGpxDirectory(),
                        new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ROOT).format(new Date(service.startTime)) + ".gpx");
                GpxForegroundService.writeGpx(file, state);
            }
            // The current file is deleted even when no points were saved.
            GpxForegroundService.currentFile().delete();
            state.stop();
            service.notifyConsumers();
        }
        // The service leaves the foreground and stops in every case, even when it was not
        // recording; in that case null is returned.
        service.stopForeground(true);
        service.stopSelf();
        return file;
    }
}
