// Stand-in for a mapsforge internal (AndroidCanvas).
package gnss;

import android.graphics.Canvas;

public class CanvasWrapper {
    public Canvas canvas = new Canvas();

    public void drawBitmap(MapBitmap bitmap, int left, int top) {
    }
}
