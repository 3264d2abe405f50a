/*
 * Reuses the parent's title and cancel button but shows check boxes. checked tracks each box by
 * position, and OK passes this dialog to GpxDialogClickListener with case 2.
 */
package gnss;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Lists the saved GPX files with check boxes; OK runs the "action" argument (delete) on the
 * checked ones through GpxDialogClickListener case 2.
 */
public final class GpxMultiFileSelectionDialog extends GpxFileSelectionDialog {
    public boolean[] checked;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        names = GpxStorage.names();
        checked = new boolean[names.length];
        // The lambda keeps checked in step with the boxes as the user toggles them; every entry
        // starts unchecked.
        return builder().setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, new GpxDialogClickListener(this, 2, getHostActivity())).create();
    }
}
