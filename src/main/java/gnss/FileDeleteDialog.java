/*
 * A checked-list dialog of kind 0 whose rows are the file names in list order, so row i stands for
 * files.get(i).
 */
package gnss;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists files with check boxes; OK deletes the checked ones (GpxDialogClickListener case 0).
 * The opener fills files.
 */
public final class FileDeleteDialog extends CheckedListDialog {
    public final ArrayList<File> files = new ArrayList<>();

    public FileDeleteDialog() {
        super(0);
    }

    @Override
    String[] names() {
        // Shows names only, so two files with the same name in different folders look the same.
        return files.stream().map(File::getName).toArray(String[]::new);
    }
}
