// Stand-in for a mapsforge internal (BoundingBox).
package gnss;

public class BoundingBox {
    public BoundingBox(double minLatitude, double minLongitude, double maxLatitude, double maxLongitude) {
    }
}
