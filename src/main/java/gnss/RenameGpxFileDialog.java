/*
 * Builds the rename dialog: one name field prefilled with the file name minus its extension. OK is
 * handled by GpxDialogClickListener kind 6, which reads the form.
 */
package gnss;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import zh.mivania.android.gnst.R;

/**
 * Asks for a new name of the saved GPX file in the "filename" argument (shown without ".gpx");
 * OK renames it (GpxDialogClickListener's default case).
 */
public final class RenameGpxFileDialog extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws if the filename argument is absent, since toLowerCase then runs on null.
        final String fileName = requireArgs().getString("filename");
        // The check ignores case, so "Track.GPX" shows as "Track". Names without the extension are
        // shown unchanged.
        final String name = fileName.toLowerCase().endsWith(".gpx") ? fileName.substring(0, fileName.length() - 4) : fileName;
        final InputForm form = new InputForm(getActivity()).add(new InputField(getActivity(), "name", getString(R.string.name), name));
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.renameGpxFile).setView(form)
                .setPositiveButton(android.R.string.ok, new GpxDialogClickListener(this, 6, form))
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
