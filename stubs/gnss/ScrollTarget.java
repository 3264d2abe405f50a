// Stand-in for a mapsforge internal (the map view position a scroll task moves).
package gnss;

public class ScrollTarget {
    public double distanceX;
    public double distanceY;

    public void scrollBy(double moveHorizontal, double moveVertical, byte zoomLevelDiff, boolean animated) {
    }

    public void setPosition(double position) {
    }

    public void setListener(Object listener) {
    }
}
