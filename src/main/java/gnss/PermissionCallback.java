/*
 * Receives the notification-permission answer for the GPX screen and reacts only to a refusal.
 */
package gnss;

import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;

import java.util.function.Consumer;

/**
 * The GPX screen's notification permission answer: a refusal asks whether the user is sure.
 */
public final class PermissionCallback implements Consumer<Boolean> {
    public final GpxActivity activity;

    public PermissionCallback(GpxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) {
        // If the activity has no denial dialog, a refusal is ignored.
        if (!granted && activity.denyPermissionDialog != null) {
            activity.denyPermissionDialog.confirmDenial();
        }
    }
}
