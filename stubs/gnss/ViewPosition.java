// Stand-in for a mapsforge internal (MapViewPosition).
package gnss;

public class ViewPosition {
    public byte zoomLevel;
    public double scale;

    /**
     * Always null here; mapsforge returns a new MapPosition for the current center and zoom.
     */
    public MapPosition getMapPosition() {
        return null;
    }
}
