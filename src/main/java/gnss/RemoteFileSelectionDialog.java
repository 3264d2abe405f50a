package gnss;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Lists the files offered under the "url" argument with check boxes; OK downloads the checked
 * ones (GpxDialogClickListener case 1). The opener fills entries.
 */
public final class RemoteFileSelectionDialog extends BaseDialogFragment {
    public final ArrayList<RemoteEntry> entries = new ArrayList<>();
    public boolean[] checked;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String[] names = new String[entries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = entries.get(i).name;
        }
        checked = new boolean[names.length];
        return new AlertDialog.Builder(getActivity()).setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, new GpxDialogClickListener(this, 1, getHostActivity()))
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
