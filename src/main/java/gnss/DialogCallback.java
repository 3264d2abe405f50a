/*
 * A dialog click listener that hands a tap back to the screen owning the dialog, which then
 * launches its permission requester again.
 */
package gnss;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Dialog button actions, by kind. 7: asks the dialog's screen for the notification permission
 * again.
 */
public final class DialogCallback implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((BaseMapActivity) ((Dialog) dialog).getOwnerActivity()).permissionRequester.launch();
    }
}
