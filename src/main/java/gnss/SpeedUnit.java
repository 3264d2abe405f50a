/*
 * Converts speeds between units and formats them. Each constant's label and factor sit at its
 * ordinal in the two arrays, so both arrays must follow the order of the constants.
 */
package gnss;

import java.util.Locale;

/**
 * Speed units; a speed in km/h divided by the factor gives the unit's value.
 */
public enum SpeedUnit {
    KMH, MPH, KNOTS, MS;

    public static final String[] labels = {"km/h", "mph", "kn", "m/s"};
    public static final double[] FACTORS = {1d, 1.609344d, 1.852d, 3.6d};

    /** A speed in m/s in this unit with one decimal, e.g. "36.0 km/h". */
    public String format(double metresPerSecond) {
        // Converts m/s to km/h first and then divides by the factor: 10 m/s is 36 km/h, and 36 /
        // 1.609344 = 22.37, so MPH gives "22.4 mph". The decimal separator follows the default
        // locale.
        return String.format(Locale.getDefault(), "%.1f %s", metresPerSecond * 3.6d / FACTORS[ordinal()], this);
    }

    @Override
    public String toString() {
        return labels[ordinal()];
    }
}
