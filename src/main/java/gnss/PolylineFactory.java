/*
 * Turns a sequence of points into a PolylineSpec in the given colour.
 */
package gnss;

/**
 * Builds map lines from track points.
 */
public final class PolylineFactory {
    public static PolylineSpec create(Iterable points, int color, RenderContext context) {
        PolylineSpec line = new PolylineSpec(color, context.lineWidth);
        // Elements must be LatLonPoint, and each is stored as {latitude, longitude}. Lines come
        // out solid and not geodesic, with the context's line width.
        for (LatLonPoint point : (Iterable<LatLonPoint>) points) {
            line.points.add(new double[] {point.latitude(), point.longitude()});
        }
        return line;
    }
}
