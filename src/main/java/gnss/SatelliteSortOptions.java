/*
 * Immutable sort settings that SatelliteComparator reads on each comparison. Field values outside
 * 0 to 2 behave like 0.
 */
package gnss;

/**
 * How satellites are sorted: by field (0 system and number, 1 elevation, 2 signal strength),
 * ascending or descending.
 */
public final class SatelliteSortOptions {
    public final int field;
    public final boolean descending;

    public SatelliteSortOptions(int field, boolean descending) {
        this.field = field;
        this.descending = descending;
    }
}
