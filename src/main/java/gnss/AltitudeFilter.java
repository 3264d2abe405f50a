package gnss;

/**
 * The state of a one-dimensional Kalman filter on altitude; a negative variance means not seeded.
 */
public final class AltitudeFilter {
    /** The filtered altitude in metres. */
    public double estimate;
    /** Its variance in square metres. */
    public double variance;
    /** When the variance was last grown (ms). */
    public long timestamp;
}
