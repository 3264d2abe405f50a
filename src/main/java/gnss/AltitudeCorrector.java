/*
 * Static helpers that derive colours from the context's night mode and theme, and an altitude from
 * air pressure.
 */
package gnss;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.location.Location;

/**
 * Theme colours and contexts for icons, dialogs and popups; altitude from air pressure.
 */
public final class AltitudeCorrector {
    /** The context dialogs and popups are built with. */
    public static Context getContext(Context context) {
        return context;
    }

    public static boolean isDark(Context context) {
        // Masks uiMode down to its night bits, so other UI mode flags do not affect the result.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getIconColor(Context context) {
        return isDark(context) ? Color.WHITE : Color.DKGRAY;
    }

    /** The theme's accent colour. */
    public static int getAccentColor(Context context) {
        // Falls back to blue when the theme has no accent colour; the TypedArray must be recycled
        // after it is read.
        TypedArray array = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        int color = array.getColor(0, Color.BLUE);
        array.recycle();
        return color;
    }

    public static int backgroundColor(Context context) {
        return isDark(context) ? Color.BLACK : Color.WHITE;
    }

    /** Icon colour when enabled, grey when disabled. */
    public static ColorStateList getTintList(Context context) {
        // A state list uses the first entry whose states match: disabled views match the first
        // entry and get grey, and the empty set matches everything else, so it has to come last.
        return new ColorStateList(new int[][] {{-android.R.attr.state_enabled}, {}}, new int[] {Color.GRAY, getIconColor(context)});
    }

    /**
     * The altitude in metres that the air pressure gives against the sea-level pressure reference
     * (the standard atmosphere when null); without a pressure, the fix's own altitude.
     */
    public static Double correct(Float hpa, Location location, Double reference) {
        // Without a pressure reading, the result comes from the fix; it is null when the fix has
        // no altitude.
        if (hpa == null) {
            return location.hasAltitude() ? location.getAltitude() : null;
        }
        // A pressure equal to the reference gives 0 m, and lower pressures give positive heights.
        // A non-null reference is narrowed to float.
        return (double) SensorManager.getAltitude(reference == null ? SensorManager.PRESSURE_STANDARD_ATMOSPHERE : reference.floatValue(), hpa);
    }
}
