/*
 * Starts the system document picker through a result launcher and finds a display name for a
 * content URI it returns.
 */
package gnss;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * The system file picker and what it returns.
 */
public final class FileIntents {
    /** Opens the system picker for one file of the given MIME type; the launcher gets the result. */
    public static void launchPicker(ResultLauncher launcher, Activity activity, String mimeType) {
        // CATEGORY_OPENABLE keeps the choice to documents that can be opened as streams.
        launcher.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType));
    }

    /** The name the user sees for a picked file, else the URI's last segment. */
    public static String getDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // Only column 0 of the first row counts; a null cursor, an empty result or a null name
            // falls through to the URI.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // fall back to the URI
        }
        // The last path segment, decoded; it is null for a URI with no path.
        return uri.getLastPathSegment();
    }
}
