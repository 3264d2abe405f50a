/*
 * Collects a recording's points in one list and marks where each segment starts in a second list.
 * toTrack cuts the list at those marks into separate TrackSegment copies.
 */
package gnss;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of a recording, with the places where a pause split it into segments.
 */
public final class TrackBuffer {
    /** All points, in the order they were recorded. */
    public final List<TrackPoint> items = new ArrayList<>();
    /** Where each segment starts in items; the first starts at 0. */
    public final List<Integer> starts = new ArrayList<>();

    public TrackBuffer() {
        // starts holds ascending indexes into items, and the first is always 0.
        starts.add(0);
    }

    /** Starts a new segment with the next point, unless the current one has no points yet. */
    public void newSegment() {
        final int size = items.size();
        // Calling this twice with no point in between adds only one start, so no empty segment
        // appears between two others. With 5 points, starts goes from [0] to [0, 5].
        if (size > starts.get(starts.size() - 1)) {
            starts.add(size);
        }
    }

    /** A copy of the points as a track, one segment per part. */
    public TrackData toTrack(String name) {
        final List<TrackSegment> segments = new ArrayList<>(starts.size());
        for (int i = 0; i < starts.size(); i++) {
            // The last segment runs to the end of items. With starts [0, 5] and 8 points this
            // gives 0 to 5 and 5 to 8; with only 5 points the last segment is empty.
            final int end = i + 1 < starts.size() ? starts.get(i + 1) : items.size();
            // Copying the sublist keeps the track unchanged when items grows later.
            segments.add(new TrackSegment(new ArrayList<>(items.subList(starts.get(i), end))));
        }
        return new TrackData(name, segments);
    }
}
