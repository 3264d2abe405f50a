/*
 * Maps a bearing to the nearest of 16 compass points, and tells whether a view lays out right to
 * left.
 */
package gnss;

import android.view.View;

/**
 * A bearing in degrees as one of the 16 compass points.
 */
public final class BearingFormatter {
    public static final String[] POINTS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};

    public static String format(float bearing) {
        // Normalises to [0, 360) first, so -10 becomes 350; 350 / 22.5 + 0.5 = 16.06 floors to 16,
        // and % 16 wraps it to 0, N. Sector edges round up: 11.25 gives NNE.
        return POINTS[(int) Math.floor(((bearing % 360f + 360f) % 360f) / 22.5f + 0.5f) % 16];
    }

    /** Whether the view lays out right to left. Stand-in for the androidx internal that calls it. */
    public static boolean k(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
