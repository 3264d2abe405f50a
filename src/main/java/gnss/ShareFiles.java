/*
 * Creates the share directory under the app cache, turns a file there into a content URI under the
 * PACKAGE.share authority, and resolves such URIs back to files. query() reports name and size,
 * getType() the MIME type, and openFile() a read-only descriptor; query() and openFile() find the
 * file through file(), which maps the URI's last segment into the share directory. insert, update
 * and delete always throw.
 */
package gnss;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Serves the files of the share directory read-only to the apps a file is shared with, as
 * content://PACKAGE.share/NAME.
 */
public final class ShareFiles extends ContentProvider {
    public static File getShareDir(Context context) {
        // mkdirs runs on every call, so the directory is recreated if the cache was cleared.
        final File dir = new File(context.getCacheDir(), "share");
        dir.mkdirs();
        return dir;
    }

    public static Uri getContentUri(Context context, File file) {
        // Only the file name goes into the path, so a file must sit directly in the share
        // directory to be found again.
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".share").appendPath(file.getName()).build();
    }

    private File file(Uri uri) throws FileNotFoundException {
        // getName() keeps only the last name of the segment, so the lookup stays inside the share
        // directory. A missing file or a directory gives FileNotFoundException.
        final File file = new File(getShareDir(getContext()), new File(uri.getLastPathSegment()).getName());
        if (!file.isFile()) {
            throw new FileNotFoundException(uri.toString());
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        try {
            final File file = file(uri);
            // An unknown URI yields a cursor with no rows rather than an exception. Projection and
            // selection are ignored.
            cursor.addRow(new Object[] {file.getName(), file.length()});
        } catch (FileNotFoundException e) {
            // an empty cursor
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // The extension test ignores case, so .GPX also maps to application/gpx+xml; every other
        // name gets octet-stream.
        return uri.getPath().toLowerCase().endsWith(".gpx") ? "application/gpx+xml" : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested mode is ignored, and files always open read-only.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
