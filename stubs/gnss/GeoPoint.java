// Stand-in for a mapsforge internal (LatLong).
package gnss;

public class GeoPoint {
    public double latitude;
    public double longitude;
}
