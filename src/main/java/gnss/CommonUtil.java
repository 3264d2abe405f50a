/*
 * Static helpers that forward to other classes: a theme check, a non-null check for provided
 * instances and a track's length.
 */
package gnss;

import android.content.Context;

/**
 * Small shared helpers.
 */
public final class CommonUtil {
    /** Stand-ins for the mapsforge scroll internals: the distance left to scroll on each axis. */
    public static double horizontal(double distance, long elapsed) {
        // Returns the distance unchanged; elapsed does not affect the result, here or in
        // vertical().
        return distance;
    }

    public static double vertical(double distance, long elapsed) {
        return distance;
    }

    public static boolean isDarkTheme(Context context) {
        return AltitudeCorrector.isDark(context);
    }

    /** Stand-in for the Dagger internal that checks a provided instance. */
    public static void checkProvided(Object instance) {
        // Throws NullPointerException with this message when the instance is null.
        Checks.checkNotNull("Cannot return null from a non-@Nullable @Provides method", instance);
    }

    /** A track's length in metres. */
    public static double totalLength(TrackData track) {
        return track.length();
    }
}
