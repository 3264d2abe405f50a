/*
 * Builds route segments and keeps only their first line and all of their labels.
 */
package gnss;

import java.util.ArrayList;

/**
 * A GPX route (rte) on the map: its line and the arrows and distance labels along it.
 */
public final class RoutePath {
    public final PolylineSpec line;
    public final ArrayList labels;

    public RoutePath(TrackData route, RenderContext lines) {
        RouteSegments segments = new RouteSegments(route, lines);
        // A route with no lines yields a null line, so callers must check before drawing.
        line = segments.lines.isEmpty() ? null : (PolylineSpec) segments.lines.get(0);
        labels = segments.labels;
    }
}
