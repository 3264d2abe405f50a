/*
 * Builds the drawable parts of a track. Each point sequence produced by iterating the track
 * becomes one red polyline in lines. Distance labels in labels are placed at an interval chosen
 * from the track's total length.
 */
package gnss;

import android.graphics.Color;

import at.mivania.android.gnss.GnssApp;

import java.util.ArrayList;
import java.util.List;

public final class RouteSegments {
    public final ArrayList lines;
    public final ArrayList labels;

    public RouteSegments(TrackData track, RenderContext context) {
        List trackSegments = track.segments;
        // Capacity is taken from the segment count, while the polylines come from iterating the
        // track itself.
        this.lines = new ArrayList(trackSegments.size());
        ArrayList polylines = new ArrayList();

        for (Iterable points : (Iterable<Iterable>) track) {
            polylines.add(PolylineFactory.create(points, Color.RED, context));
        }

        this.lines.addAll(polylines);
        this.labels = new ArrayList();
        double interval = ArgumentCheck.intervalFor(CommonUtil.totalLength(track));
        // The running distance is carried across segments, so labels continue from where the
        // previous segment ended. Spacing uses the settings' metres per unit.
        double distance = 0.0D;

        for (TrackSegment segment : (List<TrackSegment>) track.segments) {
            distance = ArgumentCheck.addDistanceMarkers(GnssApp.getInstance(), segment.points, interval, distance, this.labels, AppServices.getInstance().getSettings().getMetresPerUnit());
        }

    }
}
