/*
 * Exports in two steps. export sends an ACTION_CREATE_DOCUMENT intent for a GPX file through the
 * launcher. When the user picks a target, the activity routes the result to onResult, which copies
 * the stored file named by fileName into that document, so fileName must be set before the result
 * arrives.
 */
package gnss;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Exports a saved GPX file to a place the user picks (ACTION_CREATE_DOCUMENT). The activity keeps
 * one as the callback of its launcher, with fileName set to the file being exported.
 */
public final class GpxExporter implements ResultLauncher.Callback {
    public final Context context;
    public String fileName;

    public GpxExporter(Context context) {
        this.context = context;
    }

    /** Asks the user where to write the file; the launcher's callback writes it. */
    public static void export(ResultLauncher launcher, Context context, String fileName) {
        launcher.launch(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("application/gpx+xml").putExtra(Intent.EXTRA_TITLE, fileName));
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        // A cancelled pick can deliver a null intent, so data is checked before its Uri is read.
        final Uri target = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || target == null || fileName == null) {
            return;
        }
        // Try-with-resources closes both streams even on failure. Any exception, including a
        // missing source file, is shown in an error dialog instead of being thrown.
        try (InputStream input = new FileInputStream(GpxStorage.getFile(fileName));
                OutputStream output = context.getContentResolver().openOutputStream(target)) {
            StreamUtils.copy(input, output);
        } catch (Exception e) {
            DialogHelper.showError(context, e);
        }
    }
}
