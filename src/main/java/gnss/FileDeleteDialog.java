package gnss;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists files with check boxes; OK deletes the checked ones (GpxDialogClickListener case 0).
 * The opener fills files.
 */
public final class FileDeleteDialog extends BaseDialogFragment {
    public final ArrayList<File> files = new ArrayList<>();
    public boolean[] checked;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = files.get(i).getName();
        }
        checked = new boolean[names.length];
        return new AlertDialog.Builder(getActivity()).setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, new GpxDialogClickListener(this, 0, getHostActivity()))
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
