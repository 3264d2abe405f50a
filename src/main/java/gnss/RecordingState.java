/*
 * Tracks a recording's lifecycle in plain fields. start creates a fresh TrackBuffer and exposes
 * its item list. pause and resume toggle the flag, and resume also opens a new buffer segment.
 * Calls are meant to follow the order start, then pause and resume, then stop.
 */
package gnss;

import java.util.ArrayList;
import java.util.List;

/**
 * A track recording: idle until start, then recording, possibly paused; a resume begins a new
 * segment.
 */
public final class RecordingState {
    /** All points recorded (the buffer's items); null before the start. */
    public List points;
    /** When the current segment began (ms); null while idle. */
    public Long segmentStart;
    /** The recorded points and their segments; null before the start. */
    public TrackBuffer buffer;
    public boolean paused;

    public void start(long now) {
        // Each start replaces the buffer, dropping any earlier track.
        buffer = new TrackBuffer();
        points = buffer.items;
        segmentStart = now;
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    /** Ends a pause; the next point begins a new segment. */
    public void resume(long now) {
        // A resume without a prior pause does nothing, so no empty segment is opened.
        if (paused) {
            paused = false;
            // Precondition: start has run, because buffer is dereferenced here.
            buffer.newSegment();
            segmentStart = now;
        }
    }

    /** Back to idle; the points stay for the file that is written. */
    public void stop() {
        // The buffer and points are left intact.
        segmentStart = null;
        paused = false;
    }

    /** A copy of the track recorded so far (no segments before the start). */
    public TrackData getTrack() {
        // Before start, an empty track is returned instead of null.
        return buffer == null ? new TrackData(null, new ArrayList<>()) : buffer.toTrack(null);
    }
}
