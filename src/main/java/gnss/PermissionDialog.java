/*
 * Handles the GPX screen's notification permission. show launches the request through the
 * activity's requester, and confirmDenial builds a dialog after a refusal.
 */
package gnss;

import android.app.AlertDialog;

import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;

/**
 * The notification permission of the GPX screen (API 33 on): show asks for it when it is missing;
 * after a refusal, confirmDenial shows the message, whose "ask again" button runs the callback.
 */
public final class PermissionDialog {
    public final GpxActivity activity;
    public final DialogCallback callback;
    public final boolean cancelable;
    /**
     * Must be set before confirmDenial; the dialog shows whatever text it holds at that moment.
     */
    public CharSequence message;

    public PermissionDialog(GpxActivity activity, DialogCallback callback, boolean cancelable) {
        this.activity = activity;
        this.callback = callback;
        this.cancelable = cancelable;
    }

    public void show(GpxActivity activity) {
        if (!activity.permissionLauncher.isGranted()) {
            // Nothing happens when the permission is already granted.
            activity.permissionLauncher.launch();
        }
    }

    public void confirmDenial() {
        // OK only closes the dialog, while "ask again" goes to callback. cancelable decides
        // whether back or an outside tap can close it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(zh.mivania.android.gnst.R.string.askAgain, callback).create();
        // setOwnerActivity ties the dialog to the activity.
        dialog.setOwnerActivity(activity);
        dialog.show();
    }
}
