/*
 * Grows one box in place to cover every point passed to include. Because it starts at inverted
 * infinities, the first point sets all four edges.
 */
package gnss;

/**
 * A latitude/longitude box in degrees; empty until a point is included.
 */
public final class GeoBounds {
    public double south = Double.POSITIVE_INFINITY;
    public double west = Double.POSITIVE_INFINITY;
    public double north = Double.NEGATIVE_INFINITY;
    public double east = Double.NEGATIVE_INFINITY;

    public GeoBounds include(double latitude, double longitude) {
        south = Math.min(south, latitude);
        north = Math.max(north, latitude);
        west = Math.min(west, longitude);
        east = Math.max(east, longitude);
        return this;
    }

    public boolean isEmpty() {
        // Before any include, south is +infinity and north is -infinity, so the box counts as
        // empty; a single point makes them equal, which is not empty.
        return south > north;
    }
}
