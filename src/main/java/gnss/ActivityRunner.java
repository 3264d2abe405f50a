/*
 * Shows a dialog listing the entries of one folder and passes the entry the user taps to the
 * request's callback.
 */
package gnss;

import android.app.Activity;
import android.app.AlertDialog;

import java.io.File;

/**
 * The in-app file browser: lists the files of the request's folder; picking one hands it on.
 */
public final class ActivityRunner implements Runnable {
    public final Activity activity;
    public final FileBrowserRequest request;

    public ActivityRunner(Activity activity, FileBrowserRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void run() {
        // Only directories are listed when pickFolders is set, and only non-directories otherwise.
        // listFiles returns null for a missing or unreadable folder, which gives an empty list.
        final File[] files = request.options.directory.listFiles(file -> file.isDirectory() == request.options.pickFolders);
        final String[] names = new String[files == null ? 0 : files.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = files[i].getName();
        }
        new AlertDialog.Builder(activity).setTitle(request.title)
                .setItems(names, (dialog, which) -> request.callback.onFileSelected(files[which])).show();
    }
}
