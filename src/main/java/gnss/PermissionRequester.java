/*
 * Checks for and requests the notification permission for a map screen, and registers itself on
 * the activity when created.
 */
package gnss;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.function.Consumer;

/**
 * Asks for the notification permission (API 33 on) for a map screen; the callback gets whether it
 * was granted.
 */
public final class PermissionRequester {
    public static final String PERMISSION = Manifest.permission.POST_NOTIFICATIONS;
    public final BaseMapActivity activity;
    public final Consumer<Boolean> callback;

    public PermissionRequester(BaseMapActivity activity, Object owner, Consumer<Boolean> callback) {
        this.activity = activity;
        this.callback = callback;
        // Registering in the constructor makes the newest requester the activity's one.
        activity.permissionRequester = this;
    }

    public boolean isGranted() {
        // Below API 33 this runtime permission doesn't exist, so it counts as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || activity.checkSelfPermission(PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public void launch() {
        // The answer arrives at the activity's onRequestPermissionsResult under request code 1033,
        // not here.
        activity.requestPermissions(new String[] {PERMISSION}, 1033);
    }
}
