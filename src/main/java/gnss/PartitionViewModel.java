/*
 * Splits the tracks of a GPX file into equal sections by distance or by duration. sections reads
 * the file on its first call and reuses the parsed GPX afterwards. It then hands the tracks to the
 * static partition, which walks every pair of neighbouring points and closes a section each time
 * the running total reaches the length.
 */
package gnss;

import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The sections page's data: the GPX file of the fragment's arguments, read once, divided into
 * sections.
 */
public final class PartitionViewModel {
    public GpxParser gpx;

    public List<Section> sections(Bundle args, SectionType type, double length) throws IOException {
        // Later calls reuse the first GPX even if args differ.
        if (gpx == null) {
            gpx = InfoFragment.readGpx(args);
        }
        return partition(InfoFragment.tracks(gpx), type, length);
    }

    /**
     * Sections of the given length (metres, or seconds for DURATION) along the segments' points;
     * a step that crosses a boundary is split there in proportion, and the rest of the track makes
     * the last, shorter section. Times between segments don't count.
     */
    public static List<Section> partition(List<TrackData> tracks, SectionType type, double length) {
        final List<Section> sections = new ArrayList<>();
        // Running totals of the open section. They carry over from one segment or track to the
        // next, so a section can span several of them.
        double distance = 0;
        double duration = 0;
        for (TrackData track : tracks) {
            for (List<TrackPoint> points : (Iterable<List<TrackPoint>>) track) {
                for (int i = 1; i < points.size(); i++) {
                    final TrackPoint a = points.get(i - 1);
                    final TrackPoint b = points.get(i);
                    double metres = GeoDistance.between(a.lon, a.lat, b.lon, b.lat);
                    // A missing time counts as 0 s, and a negative time step is clamped to 0.
                    double seconds = a.time == null || b.time == null ? 0 : Math.max(0, (b.time - a.time) / 1000d);
                    while (true) {
                        final double step = type == SectionType.DURATION ? seconds : metres;
                        final double done = type == SectionType.DURATION ? duration : distance;
                        // A zero step never closes a section, so in DURATION mode, points without
                        // times only add distance. length is expected to be positive.
                        if (step <= 0 || done + step < length) {
                            distance += metres;
                            duration += seconds;
                            break;
                        }
                        // Example for DISTANCE with length 1000: 800 m done plus a 500 m step
                        // gives part 0.4, so the section ends at 1000 m with 40 % of the step's
                        // seconds. The remaining 300 m and 60 % of the seconds loop round into the
                        // next section, and a step longer than the length closes several sections
                        // in turn.
                        final double part = (length - done) / step;
                        sections.add(new Section(distance + metres * part, duration + seconds * part));
                        metres -= metres * part;
                        seconds -= seconds * part;
                        distance = 0;
                        duration = 0;
                    }
                }
            }
        }
        // A remainder under both 1 m and 1 s is dropped instead of becoming a tiny last section.
        if (distance >= 1 || duration >= 1) {
            sections.add(new Section(distance, duration));
        }
        return sections;
    }
}
