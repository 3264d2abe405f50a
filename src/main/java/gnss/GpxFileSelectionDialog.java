/*
 * Builds a single-choice list of saved GPX file names, titled according to the action argument. A
 * click records the chosen name and hands off to GpxDialogClickListener with case 3, passing this
 * dialog and its host activity.
 */
package gnss;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import zh.mivania.android.gnst.R;

/**
 * Lists the saved GPX files; a click runs the "action" argument (show, export, rename, share) on
 * that file through GpxDialogClickListener case 3.
 */
public class GpxFileSelectionDialog extends BaseDialogFragment implements DialogInterface.OnClickListener {
    /**
     * Filled in onCreateDialog; onClick indexes it by the clicked position, so it must be the same
     * array that was shown.
     */
    public String[] names;
    /** The file clicked. */
    public String fileName;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        names = GpxStorage.names();
        return builder().setItems(names, this).create();
    }

    public AlertDialog.Builder builder() {
        final int title;
        // Any action not listed, including the empty default, gets the share title.
        switch (getStringArg("action", "")) {
            case "show":
                title = R.string.showTrackOrRoute;
                break;
            case "delete":
                title = R.string.deleteGpxFiles;
                break;
            case "export":
                title = R.string.exportGpxFile;
                break;
            case "rename":
                title = R.string.renameGpxFile;
                break;
            default:
                title = R.string.shareGpxFile;
        }
        return new AlertDialog.Builder(getActivity()).setTitle(title).setNegativeButton(android.R.string.cancel, null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Set before delegating, so this dialog already holds the choice when the listener runs.
        fileName = names[which];
        new GpxDialogClickListener(this, 3, getHostActivity()).onClick(dialog, which);
    }
}
