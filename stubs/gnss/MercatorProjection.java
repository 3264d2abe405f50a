// Stand-in for a mapsforge internal (MercatorProjection).
package gnss;

public final class MercatorProjection {
    /**
     * Every method returns 0 here, whereas mapsforge computes the map size and pixel-coordinate
     * conversions.
     */
    public static long getMapSize(byte zoomLevel, int tileSize) {
        return 0;
    }

    public static double longitudeToPixelX(double longitude, long mapSize) {
        return 0;
    }

    public static double latitudeToPixelY(double latitude, long mapSize) {
        return 0;
    }

    public static double pixelXToLongitude(double pixelX, long mapSize) {
        return 0;
    }

    public static double pixelYToLatitude(double pixelY, long mapSize) {
        return 0;
    }
}
