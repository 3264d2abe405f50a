package gnss;

import java.util.ArrayList;

/**
 * A GPX route (rte) on the map: its line (coordinate) and the arrows and distance labels along it
 * (entries).
 */
public final class RoutePath {
    public final PolylineSpec coordinate;
    public final ArrayList entries;

    public RoutePath(TrackData route, RenderContext lines) {
        RouteSegments segments = new RouteSegments(route, lines);
        coordinate = segments.segments.isEmpty() ? null : (PolylineSpec) segments.segments.get(0);
        entries = segments.lengths;
    }
}
