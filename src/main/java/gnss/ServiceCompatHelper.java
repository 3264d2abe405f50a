/*
 * Calls the Service.startForeground overload that fits the device's API level, always with the
 * same notification id.
 */
package gnss;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

/**
 * Puts the track recording service in the foreground, as a location service from API 29 on.
 */
public final class ServiceCompatHelper {
    public static void startForeground(Service service, Notification notification) {
        // From API 29 on, the three-argument form declares the location foreground service type;
        // older levels use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(NotificationHelper.NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            service.startForeground(NotificationHelper.NOTIFICATION_ID, notification);
        }
    }
}
