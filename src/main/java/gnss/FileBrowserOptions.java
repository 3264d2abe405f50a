/*
 * Sets the browser's start directory to the context's private files directory, read once at
 * construction, and keeps the folder-picking flag.
 */
package gnss;

import android.content.Context;

import java.io.File;

/**
 * Where the in-app file browser starts (the app's files), and whether it lists folders to pick.
 */
public final class FileBrowserOptions {
    public final File directory;
    public final boolean pickFolders;

    public FileBrowserOptions(Context context, boolean pickFolders) {
        this.directory = context.getFilesDir();
        this.pickFolders = pickFolders;
    }
}
