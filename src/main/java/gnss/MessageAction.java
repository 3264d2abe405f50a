/*
 * When called, shows an error dialog titled with the app's error string, holding the message and
 * an OK button that only dismisses it. It returns the shown dialog.
 */
package gnss;

import android.app.AlertDialog;
import android.content.Context;

import java.util.concurrent.Callable;

import zh.mivania.android.gnst.R;

/**
 * Shows a message dialog. Kind 7: an error message with an OK button.
 */
public final class MessageAction implements Callable<Object> {
    public final Context context;
    public final int kind;
    public final String message;

    public MessageAction(Context context, int kind, String message) {
        this.context = context;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object call() {
        // Only kind 7 is handled; other kinds fail when called, not when constructed.
        if (kind != 7) {
            throw new IllegalStateException("kind " + kind);
        }
        return new AlertDialog.Builder(context).setTitle(R.string.error).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
