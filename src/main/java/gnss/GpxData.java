/*
 * Converts a parsed GpxParser into map objects in one pass inside the constructor. Tracks become
 * RouteSegments, routes become RoutePaths and waypoints become MarkerItems. Meanwhile one
 * GeoBounds is grown over every point of every track, route and waypoint.
 */
package gnss;

import java.util.ArrayList;
import java.util.List;

/**
 * A GPX file as the map shows it: each track (trk) as RouteSegments, each route (rte) as a
 * RoutePath, each waypoint (wpt) as a MarkerItem, and the bounds of all their points.
 */
public final class GpxData {
    public final List<RouteSegments> tracks = new ArrayList<>();
    public final List<RoutePath> routes = new ArrayList<>();
    public final List<MarkerItem> waypoints = new ArrayList<>();
    public final GeoBounds bounds = new GeoBounds();

    public GpxData(GpxParser gpx) {
        // Every track and route built here shares this one RenderContext.
        RenderContext lines = new RenderContext(4);
        for (TrackData track : gpx.tracks) {
            tracks.add(new RouteSegments(track, lines));
            include(track);
        }
        for (TrackData route : gpx.routes) {
            routes.add(new RoutePath(route, lines));
            include(route);
        }
        for (TrackPoint point : gpx.waypoints) {
            // Name and desc come straight from the GPX point; the icon argument is null and the
            // scale is 1.
            waypoints.add(new MarkerItem(point.lat, point.lon, point.name, point.desc, null, 1f));
            bounds.include(point.lat, point.lon);
        }
    }

    /**
     * Visits every point of every segment, so a file with no points at all leaves the bounds
     * empty.
     */
    private void include(TrackData track) {
        for (TrackSegment segment : track.segments) {
            for (TrackPoint point : segment.points) {
                bounds.include(point.lat, point.lon);
            }
        }
    }
}
