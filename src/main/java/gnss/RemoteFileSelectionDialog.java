/*
 * Supplies the check-list labels from the entries' names in list order, so each label's index
 * matches its entry's index.
 */
package gnss;

import java.util.ArrayList;

/**
 * Lists the files offered under the "url" argument with check boxes; OK downloads the checked
 * ones (GpxDialogClickListener case 1). The opener fills entries.
 */
public final class RemoteFileSelectionDialog extends CheckedListDialog {
    public final ArrayList<RemoteEntry> entries = new ArrayList<>();

    public RemoteFileSelectionDialog() {
        super(1);
    }

    @Override
    String[] names() {
        // Reads entries when called, so they must be filled before the labels are needed.
        return entries.stream().map(entry -> entry.name).toArray(String[]::new);
    }
}
