/*
 * Converts between altitude format numbers, their stored names and indexes into stringIds.
 */
package gnss;

import zh.mivania.android.gnst.R;

/**
 * The altitude formats 1 (above the WGS84 ellipsoid) and 2 (above mean sea level), stored by
 * name, with their descriptions.
 */
public final class IntEnums {
    public static final int[] stringIds = {R.string.altitudeEllipsoid, R.string.altitudeSeaLevel};

    /**
     * Format 1 maps to index 0 and format 2 to index 1, matching stringIds.
     */
    public static int ordinal(int format) {
        return format - 1;
    }

    public static String nameOf(int format) {
        return ProtoFieldMap.altitudeModeLabel(format);
    }

    public static int valueOf(String name) {
        // Any other name, including null, reads as 2.
        return "WGS84".equals(name) ? 1 : 2;
    }
}
