/*
 * Holds the recording notification's channel and id and helps set them up.
 */
package gnss;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import at.mivania.android.gnss.GnssApp;

/**
 * The notification of the track recording service and its channel (API 26 on).
 */
public final class NotificationHelper {
    /** The same as GpxForegroundService's channel and notification ids. */
    public static final String CHANNEL_ID = "GnssStatusGpxForegroundServiceChannel";
    /**
     * Used by prepare; cancelling an id that isn't showing does nothing.
     */
    public static final int NOTIFICATION_ID = 1;

    /** Removes a recording notification left over from an earlier run of the app. */
    public static void prepare() {
        ((NotificationManager) GnssApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }

    /** A quiet channel: the notification only shows that the recording runs. */
    public static NotificationChannel createChannel(String name) {
        // Low importance posts without sound. The channel is only built here and takes effect once
        // it is passed to the notification manager. Android keeps the user's settings per channel
        // id, so changing CHANNEL_ID creates a new channel.
        final NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        return channel;
    }
}
