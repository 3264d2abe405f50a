/*
 * Compares by elevation or signal strength as the options say and falls back to Satellite's
 * natural order. The result's sign is flipped for descending order.
 */
package gnss;

import java.util.Comparator;

/**
 * Orders satellites as the options say; equal values fall back to system and number, so no two
 * satellites compare equal.
 */
public final class SatelliteComparator implements Comparator<Satellite> {
    public final int kind;
    public final SatelliteSortOptions options;

    public SatelliteComparator(int kind, SatelliteSortOptions options) {
        this.kind = kind;
        this.options = options;
    }

    @Override
    public int compare(Satellite a, Satellite b) {
        // Field 0 or any other value gives 0, leaving the natural order to decide.
        final int byField = options.field == 1 ? Float.compare(a.elevation, b.elevation)
                : options.field == 2 ? Float.compare(a.cn0, b.cn0) : 0;
        final int result = byField != 0 ? byField : a.compareTo(b);
        // The whole result is negated, so descending order also reverses the tie-break.
        return options.descending ? -result : result;
    }
}
