/*
 * Each constant pairs a distance unit, as kilometres per unit, with an altitude unit, as metres
 * per unit; callers divide their kilometres or metres by these to convert. The AltitudeUnit
 * methods expose the altitude half, while factor and getSymbol serve distances.
 */
package gnss;

import java.util.Locale;

/**
 * Length units for distances and altitudes: metric, imperial, and nautical miles with feet or
 * with metres.
 */
public enum LengthUnit implements AltitudeUnit {
    METRIC("km", 1d, "m", 1d),
    IMPERIAL("mi", 1.609344d, "ft", 0.3048d),
    NAUTICAL_FEET("nm, ft", 1.852d, "ft", 0.3048d),
    NAUTICAL_METRES("nm, m", 1.852d, "m", 1d);

    public final String label;
    /** Kilometres per distance unit. */
    public final double kilometres;
    public final String altitudeLabel;
    /** Metres per altitude unit. */
    public final double metres;

    LengthUnit(String label, double kilometres, String altitudeLabel, double metres) {
        this.label = label;
        this.kilometres = kilometres;
        this.altitudeLabel = altitudeLabel;
        this.metres = metres;
    }

    /** The distance unit's symbol: km, mi or nm. */
    public String getSymbol() {
        // "nm, ft" gives "nm"; a label without a comma comes back whole.
        int comma = label.indexOf(',');
        return comma < 0 ? label : label.substring(0, comma);
    }

    /** Metres as a whole number of the altitude unit, e.g. "328 ft". */
    public String formatAltitude(double inMetres) {
        // Example: 100 m in IMPERIAL is 100 / 0.3048 = 328.08, rounded to "328 ft".
        return String.format(Locale.getDefault(), "%.0f %s", inMetres / metres, altitudeLabel);
    }

    /**
     * Returns kilometres per distance unit, unlike getFactor, which returns metres per altitude
     * unit.
     */
    public double factor() {
        return kilometres;
    }

    @Override
    public String getLabel() {
        return altitudeLabel;
    }

    @Override
    public double getFactor() {
        return metres;
    }

    @Override
    public String toString() {
        return label;
    }
}
