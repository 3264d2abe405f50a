/*
 * Opens an AlertDialog with only an OK button, whose view is an AboutWebView loaded with the given
 * raw resource id.
 */
package gnss;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A dialog showing one of the app's raw HTML resources (ClickHandler kind 4: the contribution
 * page).
 */
public final class RawTextDialog {
    public static void show(Activity activity, int rawId) {
        final AboutWebView page = new AboutWebView(activity);
        page.loadRaw(rawId);
        // A null listener means OK just closes the dialog.
        new AlertDialog.Builder(activity).setView(page).setPositiveButton(android.R.string.ok, null).show();
    }
}
