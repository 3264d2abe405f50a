/*
 * Loads the GPX screen's track. load() picks a saved file or an intent's content URI and reads it
 * fully into memory. It keeps the raw text for URI documents and publishes the parsed GpxData
 * through data for observers.
 */
package gnss;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The GPX screen's file: the saved file named by the "filename" extra, or the document an
 * ACTION_VIEW intent brings (then xml holds its text). The data is its GpxData.
 */
public final class TrackViewModel {
    private final LiveValue data = new LiveValue();
    public File file;
    public String xml;

    public LiveValue getData() {
        return data;
    }

    /** Reads the screen's file; a file that can't be read is reported and shows nothing. */
    public void load(Activity activity) {
        Intent intent = activity.getIntent();
        String name = intent.getStringExtra("filename");
        Uri uri = intent.getData();
        // The filename extra wins when both it and a data URI are present; with neither, load
        // returns without setting data.
        file = name == null ? null : GpxStorage.getFile(name);
        if (file == null && uri == null) {
            return;
        }
        // try-with-resources closes the stream whether parsing succeeds or not.
        try (InputStream input = file != null ? new FileInputStream(file) : activity.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Buffering the bytes lets the same content be kept as UTF-8 text and also be parsed.
            StreamUtils.copy(input, bytes);
            xml = file == null ? bytes.toString("UTF-8") : null;
            data.set(new GpxData(GpxParser.parse(new ByteArrayInputStream(bytes.toByteArray()))));
        } catch (Exception e) {
            // Any failure, parsing included, goes to ErrorHandler, and data keeps its previous
            // value; file and xml may already be set by then.
            ErrorHandler.handle(activity, e);
        }
    }
}
