/*
 * Maps GnssStatus constellation codes to constants, each with an ARGB colour. getIcon draws that
 * colour as a filled circle with a thin black outline.
 */
package gnss;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.GnssStatus;

import java.util.HashSet;
import java.util.Set;

/**
 * The satellite systems GnssStatus reports, each drawn as a disc of its own colour.
 */
public enum GnssSystem {
    UNKNOWN(GnssStatus.CONSTELLATION_UNKNOWN, 0xFF9E9E9E),
    GPS(GnssStatus.CONSTELLATION_GPS, 0xFF1E88E5),
    SBAS(GnssStatus.CONSTELLATION_SBAS, 0xFF8D6E63),
    GLONASS(GnssStatus.CONSTELLATION_GLONASS, 0xFFE53935),
    QZSS(GnssStatus.CONSTELLATION_QZSS, 0xFFFFFFFF),
    BEIDOU(GnssStatus.CONSTELLATION_BEIDOU, 0xFFFDD835),
    GALILEO(GnssStatus.CONSTELLATION_GALILEO, 0xFF43A047),
    IRNSS(GnssStatus.CONSTELLATION_IRNSS, 0xFFFB8C00);

    public final int constellation;
    public final int color;

    GnssSystem(int constellation, int color) {
        this.constellation = constellation;
        this.color = color;
    }

    /**
     * Linear search over all constants; a code that matches none of them falls back to UNKNOWN
     * rather than returning null.
     */
    public static GnssSystem of(int constellation) {
        for (GnssSystem system : values()) {
            if (system.constellation == constellation) {
                return system;
            }
        }
        return UNKNOWN;
    }

    /**
     * Returns the constant names in a new mutable HashSet, so iteration order does not follow
     * declaration order.
     */
    public static Set<String> names() {
        final Set<String> names = new HashSet<>();
        for (GnssSystem system : values()) {
            names.add(system.name());
        }
        return names;
    }

    public Drawable getIcon(Context context) {
        final GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(color);
        // The stroke width is the display density rounded, about one density-independent pixel;
        // for example, density 2.625 gives a 3-pixel outline.
        icon.setStroke(Math.round(context.getResources().getDisplayMetrics().density), Color.BLACK);
        return icon;
    }
}
