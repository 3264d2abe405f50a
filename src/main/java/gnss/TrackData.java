/*
 * Stores a named track as its segments and lets callers iterate over the segments' point lists
 * directly. length() adds up point-to-point distances inside each segment.
 */
package gnss;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A GPX track: its segments, iterated as their point lists.
 */
public final class TrackData implements Iterable {
    public final String name;
    public final List<TrackSegment> segments;

    public TrackData(String name, List<TrackSegment> segments) {
        this.name = name;
        this.segments = segments;
    }

    /** The length in metres along the points of each segment; the gaps between segments don't count. */
    public double length() {
        double metres = 0;
        // Uses this object's own iterator; a segment with fewer than two points adds nothing.
        for (List<TrackPoint> points : (Iterable<List<TrackPoint>>) this) {
            for (int i = 1; i < points.size(); i++) {
                final TrackPoint a = points.get(i - 1);
                final TrackPoint b = points.get(i);
                // GeoDistance.between takes longitude before latitude.
                metres += GeoDistance.between(a.lon, a.lat, b.lon, b.lat);
            }
        }
        return metres;
    }

    @Override
    public Iterator<List<TrackPoint>> iterator() {
        // Each call builds a new list holding each segment's own point list, not a copy of it.
        final List<List<TrackPoint>> lists = new ArrayList<>(segments.size());
        for (TrackSegment segment : segments) {
            lists.add(segment.points);
        }
        return lists.iterator();
    }
}
