/*
 * Keeps the given list itself, so later changes to that list show in the segment.
 */
package gnss;

import java.util.List;

/**
 * A GPX track segment: points recorded without a break.
 */
public final class TrackSegment {
    public final List<TrackPoint> points;

    public TrackSegment(List<TrackPoint> points) {
        this.points = points;
    }
}
