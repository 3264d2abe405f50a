// Stand-in for a mapsforge internal (Rectangle).
package gnss;

public class Rectangle {
    public Rectangle(double left, double top, double right, double bottom) {
    }

    /**
     * Always false here, unlike the mapsforge Rectangle, which reports whether the two rectangles
     * overlap.
     */
    public boolean intersects(Rectangle rectangle) {
        return false;
    }
}
