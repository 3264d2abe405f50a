/*
 * Copies a URL's content into a file in the app's files directory, running on the app's executor.
 */
package gnss;

import android.content.Context;

import at.mivania.android.gnss.GnssApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a file into the app's files in the background; errors are shown.
 */
public final class RemoteFileActions {
    public static void fetch(Context context, String url, String localName) {
        GnssApp.getInstance().executor.execute(() -> {
            try (InputStream input = new URL(url).openStream();
                    OutputStream output = new FileOutputStream(new File(context.getFilesDir(), localName))) {
                StreamUtils.copy(input, output);
            } catch (Exception e) {
                // The failure happens on a worker thread, so the error dialog is posted to the
                // main looper.
                new android.os.Handler(context.getMainLooper()).post(() -> DialogHelper.showError(context, e));
            }
        });
    }
}
