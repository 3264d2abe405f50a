/*
 * Handles the confirming button of a removal dialog, acting on the parallel checked and names
 * arrays it was given.
 */
package gnss;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The "yes" of a removal confirmation. Kind 1: deletes the checked saved GPX files.
 */
public final class ConfirmRemoveListener implements DialogInterface.OnClickListener {
    /**
     * Parallel to names: checked[i] says whether names[i] is to be removed, so it must be at least
     * as long as names.
     */
    public final boolean[] checked;
    public final String[] names;
    public final Context context;
    /** How many entries are checked (the number the question named). */
    public final int count;
    public final int kind;

    public ConfirmRemoveListener(boolean[] checked, String[] names, Context context, int count, int kind) {
        this.checked = checked;
        this.names = names;
        this.context = context;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                for (int i = 0; i < names.length; i++) {
                    // Unchecked entries are never touched; each failed delete shows its own error
                    // and the loop goes on with the remaining names.
                    if (checked[i] && !GpxStorage.getFile(names[i]).delete()) {
                        DialogHelper.showError(context, new java.io.IOException("Cannot delete " + names[i]));
                    }
                }
                return;
            default:
                // Any other kind throws when the button is clicked.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
