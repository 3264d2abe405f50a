package gnss;

/**
 * Speed units; a speed in km/h divided by the factor gives the unit's value.
 */
public enum SpeedUnit {
    KMH, MPH, KNOTS, MS;

    public static final String[] labels = {"km/h", "mph", "kn", "m/s"};
    public static final double[] factors = {1d, 1.609344d, 1.852d, 3.6d};
    public static final double[] FACTORS = factors;

    @Override
    public String toString() {
        return labels[ordinal()];
    }
}
