// Stand-in for a mapsforge internal (MapPosition).
package gnss;

public class MapPosition {
    public byte zoomLevel;
    public GeoPoint center;
}
