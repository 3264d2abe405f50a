/*
 * Collects small static helpers. They cover string concatenation, altitude-mode labels, and an
 * altitude conversion that subtracts the geoid height for mode 2. The rest are several identical
 * functions that turn a 1-based number into a 0-based ordinal.
 */
package gnss;

import android.location.Location;

/**
 * String and altitude helpers. The ordinal helpers are stand-ins for the protobuf-lite and
 * encoder internals that call them: they map a 1-based method or type number to its 0-based
 * ordinal.
 */
public final class ProtoFieldMap {
    /** Altitude mode 1 is the height above the WGS84 ellipsoid, mode 2 above mean sea level. */
    public static final String[] ALTITUDE_MODE_LABELS = {"", "WGS84", "MSL"};

    /**
     * Each part goes through StringBuilder.append, so a null part becomes the text "null".
     */
    public static String concat(Object start, Object middle, Object end) {
        return new StringBuilder().append(start).append(middle).append(end).toString();
    }

    /**
     * The builder's current text is used as the start. The builder itself is left unmodified.
     */
    public static String appendAndClose(StringBuilder builder, String value, String end) {
        return concat(builder, value, end);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String altitudeModeLabel(int mode) {
        // Mode must be 0 to 2. Mode 0 yields the label at index 0, and any other value throws
        // ArrayIndexOutOfBoundsException.
        return ALTITUDE_MODE_LABELS[mode];
    }

    /** 1 when the mode takes the geoid height off the GPS altitude, else 0. */
    public static int altitudeModeFlag(int mode) {
        return mode == 2 ? 1 : 0;
    }

    public static double convertAltitude(int mode, Location location) {
        // Example: mode 2 with a GPS altitude of 450 m and a geoid height of 48 m gives 402 m.
        // Every other mode returns the raw altitude.
        return location.getAltitude() - (altitudeModeFlag(mode) != 0
                ? ViewHelper.geoidHeight(location.getLatitude(), location.getLongitude()) : 0d);
    }

    /**
     * Number 1 maps to ordinal 0. Inputs of 0 or less give negative results.
     */
    public static int ordinalOf(int number) {
        return number - 1;
    }

    public static int toOrdinal(int number) {
        return number - 1;
    }

    public static int lookup(int number) {
        return number - 1;
    }

    public static int methodOrdinal(int number) {
        return number - 1;
    }

    public static int ordinal(int number) {
        return number - 1;
    }

    /**
     * Gives the number's decimal text; 7 becomes "7".
     */
    public static String nameOf(int number) {
        return Integer.toString(number);
    }
}
