/*
 * Reads a raw resource into one UTF-8 string.
 */
package gnss;

import android.content.Context;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads a map style (raw google_mapstyle_* JSON).
 */
public final class MapStyleLoader {
    public static String load(Context context, int rawId) {
        try (InputStream input = context.getResources().openRawResource(rawId); Scanner scanner = new Scanner(input, "UTF-8")) {
            // The \A delimiter makes the whole stream a single token; an empty resource throws
            // here and, like any other failure, yields null.
            return scanner.useDelimiter("\\A").next();
        } catch (Exception e) {
            return null;
        }
    }
}
