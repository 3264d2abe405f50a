/*
 * Computes the central angle between two points with the haversine formula, either from raw
 * degrees or from any LatLonPoint.
 */
package gnss;

/**
 * Great-circle geometry on a sphere.
 */
public final class SphericalMath {
    /** The angle in radians between two points (degrees), seen from the earth's centre (haversine). */
    public static double centralAngle(double lat1, double lon1, double lat2, double lon2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double sinLat = Math.sin((phi2 - phi1) / 2.0);
        double sinLon = Math.sin(Math.toRadians(lon2 - lon1) / 2.0);
        // h is the haversine of the angle. From (0, 0) to (0, 90) it is 0 + 1 * 1 * sin²(45°) =
        // 0.5, so the result is 2 * asin(0.7071) = π/2.
        double h = sinLat * sinLat + Math.cos(phi1) * Math.cos(phi2) * sinLon * sinLon;
        // Clamping h to 1 keeps rounding error on nearly opposite points from making asin return
        // NaN.
        return 2.0 * Math.asin(Math.sqrt(Math.min(1.0, h)));
    }

    public static double centralAngle(LatLonPoint from, LatLonPoint to) {
        return centralAngle(from.latitude(), from.longitude(), to.latitude(), to.longitude());
    }
}
