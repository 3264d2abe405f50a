/*
 * Each point takes the next number of a shared atomic counter when it is built, and compareTo
 * orders by that number alone.
 */
package gnss;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Something shown on the map at a position in degrees. Points order by creation, so a map can key
 * its markers by point.
 */
public class LocatedPoint implements Comparable<LocatedPoint> {
    private static final AtomicLong COUNTER = new AtomicLong();
    /**
     * The first point built gets 1 and the second 2, so the first sorts lower even at the same
     * coordinates; two points never compare equal.
     */
    private final long order = COUNTER.incrementAndGet();
    public final double latitude;
    public final double longitude;

    public LocatedPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final int compareTo(LocatedPoint other) {
        return Long.compare(order, other.order);
    }
}
