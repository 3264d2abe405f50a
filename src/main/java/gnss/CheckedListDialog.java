/*
 * Builds a multi-choice dialog whose checked flags are shared with the OK listener through a
 * public array.
 */
package gnss;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Lists names with check boxes; OK hands the checked ones on through GpxDialogClickListener case
 * kind.
 */
public abstract class CheckedListDialog extends BaseDialogFragment {
    private final int kind;
    public boolean[] checked;

    CheckedListDialog(int kind) {
        this.kind = kind;
    }

    /** The names listed, in the order of checked. */
    abstract String[] names();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String[] names = names();
        // A fresh all-false array on every dialog creation, so nothing starts checked and earlier
        // ticks are lost when the dialog is rebuilt.
        checked = new boolean[names.length];
        // The lambda writes into the same array that the OK listener later reads; index which
        // matches the position in names().
        return new AlertDialog.Builder(getActivity()).setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, new GpxDialogClickListener(this, kind, getHostActivity()))
                .setNegativeButton(android.R.string.cancel, null).create();
    }
}
