// Stand-in for a mapsforge internal (Layer).
package gnss;

public abstract class Layer {
    public DisplayModel displayModel;

    public abstract void draw(BoundingBox boundingBox, byte zoomLevel, CanvasWrapper canvas, PixelPoint topLeftPoint);

    public GeoPoint getPosition() {
        return null;
    }

    public void onDestroy() {
    }
}
