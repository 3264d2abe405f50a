/*
 * Multiplies the central angle from SphericalMath, taken as radians, by the mean radius to give
 * metres.
 */
package gnss;

/**
 * Distances on the earth, taken as a sphere of the mean earth radius.
 */
public final class GeoDistance {
    public static final double EARTH_RADIUS_METRES = 6371008.8;

    /** The great-circle distance in metres between two points; longitude comes before latitude. */
    public static double between(double lon1, double lat1, double lon2, double lat2) {
        // The arguments are reordered here because SphericalMath takes latitude before longitude.
        return EARTH_RADIUS_METRES * SphericalMath.centralAngle(lat1, lon1, lat2, lon2);
    }
}
