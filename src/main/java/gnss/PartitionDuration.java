/*
 * Lists the duration choices for track sections.
 */
package gnss;

/**
 * Section durations for sections by duration (preference gui.gpx.partition.duration); VALUES are
 * seconds.
 */
public enum PartitionDuration {
    ONE, TWO, FIVE, TEN, FIFTEEN, THIRTY, SIXTY;

    /**
     * One value per constant, in order; FIFTEEN is 900 s.
     */
    public static final double[] VALUES = {60, 120, 300, 600, 900, 1800, 3600};
}
