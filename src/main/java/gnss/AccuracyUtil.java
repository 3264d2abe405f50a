/*
 * Static helpers: the vertical accuracy of a Location, several null-check entry points that all
 * end in checkNotNull, and a passthrough that returns a bitmap as a map icon object.
 */
package gnss;

import android.graphics.Bitmap;

import android.location.Location;
import android.os.Build;

/**
 * The vertical accuracy of a fix (API 26 on). The null checks are stand-ins for the Kotlin and
 * androidx internals that call them.
 */
public final class AccuracyUtil {
    public static boolean hasVerticalAccuracy(Location location) {
        // The SDK check comes first, so hasVerticalAccuracy is never called below API 26.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasVerticalAccuracy();
    }

    public static double getVerticalAccuracy(Location location) {
        // Call only after hasVerticalAccuracy returned true, because this method has no version
        // check of its own.
        return location.getVerticalAccuracyMeters();
    }

    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            // The exception's message is the name that was passed in.
            throw new NullPointerException(name);
        }
    }

    public static void requireNonNull(String name, Object value) {
        checkNotNull(name, value);
    }

    public static void h(String name, Object value) {
        checkNotNull(name, value);
    }

    public static void check(String expression, Object value) {
        checkNotNull(expression, value);
    }

    /** A marker icon for the map (the Maps SDK stand-in draws the bitmap as it is). */
    public static Object fromBitmap(Bitmap bitmap) {
        return bitmap;
    }
}
