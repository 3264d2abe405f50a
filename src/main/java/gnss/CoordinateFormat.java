/*
 * Formats a latitude and longitude pair in one of three styles; each constant's ordinal is passed
 * to Location.convert as the output style, and its pattern is what toString() shows.
 */
package gnss;

import android.location.Location;

/**
 * How coordinates are shown: decimal degrees, degrees and minutes, or degrees, minutes and
 * seconds (the ordinals are Location.FORMAT_DEGREES, _MINUTES and _SECONDS).
 */
public enum CoordinateFormat {
    DEGREES("dd.ddddd°"), MINUTES("dd° mm.mmm'"), SECONDS("dd° mm' ss.s\"");

    public final String pattern;

    CoordinateFormat(String pattern) {
        this.pattern = pattern;
    }

    /** E.g. 48° 12' 30.57"N 16° 22' 23.22"E for SECONDS. */
    public String format(double latitude, double longitude) {
        return format(latitude, "N", "S") + " " + format(longitude, "E", "W");
    }

    private String format(double value, String positive, String negative) {
        // Converts the absolute value so that the sign becomes the hemisphere letter;
        // Location.convert joins the parts with colons, one part for DEGREES and three for
        // SECONDS.
        final String[] parts = Location.convert(Math.abs(value), ordinal()).split(":");
        final StringBuilder text = new StringBuilder(parts[0]).append('°');
        if (parts.length > 1) {
            text.append(' ').append(parts[1]).append('\'');
        }
        if (parts.length > 2) {
            text.append(' ').append(parts[2]).append('"');
        }
        // Zero counts as positive, so 0.0 and -0.0 both get N or E.
        return text.append(value < 0 ? negative : positive).toString();
    }

    @Override
    public String toString() {
        return pattern;
    }
}
