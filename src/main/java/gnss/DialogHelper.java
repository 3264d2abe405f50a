/*
 * Builds platform AlertDialogs for messages, errors and yes/no questions; showError logs the
 * error, picks its text and passes it to showMessage, which picks a dialog or a toast by the kind
 * of context.
 */
package gnss;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import zh.mivania.android.gnst.R;

/**
 * Message, error and confirmation dialogs. Without an activity to show them in, messages and
 * errors become toasts.
 */
public final class DialogHelper {
    public static void showMessage(Context context, CharSequence message, CharSequence title) {
        // Only an Activity can host a dialog, so any other context gets a long toast, and a null
        // context shows nothing.
        if (context instanceof Activity) {
            new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
        } else if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void showError(Context context, Throwable error) {
        Log.w("GNSS", error);
        if (context != null) {
            // Falls back to toString when there is no message, so the text is never null; e.g. a
            // bare NullPointerException shows as java.lang.NullPointerException.
            final String text = error.getMessage() != null ? error.getMessage() : error.toString();
            showMessage(context, text, context.getString(R.string.error));
        }
    }

    /** Asks a yes/no question; yes runs onYes, no runs onNo (either may be null). */
    public static void confirm(Context context, CharSequence message, DialogInterface.OnClickListener onYes, DialogInterface.OnClickListener onNo) {
        // There is no toast fallback here, so the context must be able to show a dialog; a null
        // listener still closes the dialog on its button.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.yes, onYes)
                .setNegativeButton(android.R.string.no, onNo).show();
    }
}
