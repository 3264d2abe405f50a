/*
 * An immutable latitude and longitude pair for a marker.
 */
package gnss;

/**
 * Where a marker sits on the map, in degrees.
 */
public final class MarkerPosition {
    public final double latitude;
    public final double longitude;

    public MarkerPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
