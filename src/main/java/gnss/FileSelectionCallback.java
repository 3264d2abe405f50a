/*
 * Gets the file the user chose in the file browser.
 */
package gnss;

import java.io.File;

public interface FileSelectionCallback {
    void onFileSelected(File file);
}
