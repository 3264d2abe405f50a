/*
 * Shows a one-line text dialog and hands the entered text to a callback when OK is pressed.
 */
package gnss;

import android.content.Context;
import android.widget.EditText;

/**
 * Receives the text a text input dialog's OK button hands on (GpxDialogClickListener 4).
 */
public interface TextInputCallback {
    void onText(String text);

    /** Asks for one line of text, prefilled with initial; OK passes it to callback. */
    static void ask(Context context, int titleId, String initial, TextInputCallback callback) {
        final EditText edit = new EditText(context);
        edit.setSingleLine();
        edit.setText(initial);
        // Selecting the prefilled text means typing replaces it at once.
        edit.selectAll();
        // Only the OK listener is given the callback, so Cancel never calls it.
        new ContextHelperNew(context, false).setTitle(titleId).setView(edit)
                .setPositiveButton(android.R.string.ok, new GpxDialogClickListener(callback, 4, edit))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
