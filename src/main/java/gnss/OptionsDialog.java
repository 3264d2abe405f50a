/*
 * Builds and immediately shows a list dialog. Tapping an entry passes its index to the owner's
 * onOption, and the list dialog then closes itself.
 */
package gnss;

import android.app.AlertDialog;

/**
 * Shows an owner's options; choosing one hands it back to the owner.
 */
public final class OptionsDialog {
    public final AlertDialog dialog;

    public OptionsDialog(OptionsOwner owner, CharSequence[] options) {
        dialog = new AlertDialog.Builder(owner.getContext()).setItems(options, (d, which) -> owner.onOption(which)).show();
    }
}
