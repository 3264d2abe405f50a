/*
 * Exposes a point's latitude and longitude, both in degrees.
 */
package gnss;

/**
 * A point on the earth given in degrees, such as a GPX track point.
 */
public interface LatLonPoint {
    double latitude();

    double longitude();
}
