/*
 * Turns location fixes into a recorded track. onLocationChanged drops fixes while the service is
 * not recording, while it is paused, or when a fix is too inaccurate. It hands the rest to the
 * service together with an altitude-filter flag. Only when the service's state gained a point does
 * it rewrite the current GPX file and call report. report updates the ongoing notification with
 * distance and elapsed time and, when speech is on, announces each new whole distance unit.
 * announced is the only state kept between fixes.
 */
package gnss;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import at.mivania.android.gnss.gui.gpx.service.GpxForegroundService;

/**
 * Records the fixes of the recording service's primary request: while it records and is not
 * paused, each fix accurate enough becomes a point, current.gpx is rewritten, the notification
 * shows the distance and time, and each whole distance unit is announced when speech is on.
 */
public final class TrackRecorderListener implements LocationReceiver {
    public final GpxForegroundService service;
    public final AppServices prefs;
    /** The whole distance units announced so far. */
    public int announced;

    /** @param notificationIntent the intent of the notification, which its updates keep */
    public TrackRecorderListener(GpxForegroundService service, AppServices prefs, Intent notificationIntent) {
        this.service = service;
        this.prefs = prefs;
    }

    /** Whether the horizontal accuracy meets tracks.rec.minHorizontalAccuracy (metres, 15); a fix without one does. */
    public static boolean isAccurate(Location location) {
        // With the default of 15 m, a fix reporting 12 m passes and one reporting 20 m is dropped.
        return !location.hasAccuracy() || location.getAccuracy() <= AppServices.getPreferences().getDouble("tracks.rec.minHorizontalAccuracy", 15);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (!service.isRecording() || service.isPaused() || !isAccurate(location)) {
            return;
        }
        final RecordingState state = service.states.get(GpxForegroundService.INITIAL_STATE);
        // The altitude filter takes fixes whose vertical accuracy meets tracks.rec.minVerticalAccuracy.
        final boolean filter = ((SharedPreferences) prefs.sharedPrefs).getBoolean("tracks.rec.filterAltitude", true)
                && (!AccuracyUtil.hasVerticalAccuracy(location)
                || AccuracyUtil.getVerticalAccuracy(location) <= prefs.getDouble("tracks.rec.minVerticalAccuracy", 10));
        // Counting before and after shows whether recordLocation kept the fix; a dropped fix
        // causes no file write and no report.
        final int count = state.points.size();
        service.recordLocation(location, filter, true);
        if (state.points.size() > count) {
            // The whole state is written again, so the file always holds the full track recorded
            // so far.
            GpxForegroundService.writeGpx(GpxForegroundService.currentFile(), state);
            report(state.getTrack().length());
        }
    }

    private void report(double metres) {
        final GdprResponse speech = service.speech;
        // Distance in the user's length unit: 2500 m with a unit of 1.609344 km gives 1.553.
        final double units = metres / 1000 / prefs.getLengthUnit().kilometres;
        // Wall-clock milliseconds since service.startTime.
        final long time = System.currentTimeMillis() - service.startTime;
        // Notification.Builder.recoverBuilder exists only from API 24, so on older devices the
        // notification stays unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && service.notification != null) {
            service.notification = Notification.Builder.recoverBuilder(service, service.notification)
                    .setContentText(speech.formatDistance(units) + ", " + GdprResponse.formatDuration(time)).build();
            ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NotificationHelper.NOTIFICATION_ID, service.notification);
        }
        // Truncation means 1.553 announces 1 once, and the next announcement comes at 2. A jump
        // over several units announces only the last one, and announced counts from 0 for each new
        // listener.
        if ((int) units > announced) {
            announced = (int) units;
            if (AppConfig.getInstance().isTtsEnabled()) {
                // The text is queued with QUEUE_ADD and then flushed, so an announcement waits
                // behind earlier texts.
                final TextToSpeechHelper tts = (TextToSpeechHelper) speech.consentFormPayload;
                tts.speak(speech.formatDistance(announced) + ", " + GdprResponse.formatDuration(time), TextToSpeech.QUEUE_ADD);
                tts.flush();
            }
        }
    }
}
