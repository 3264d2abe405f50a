/*
 * Holds a sky-plot label's text and position.
 */
package gnss;

import android.graphics.Rect;

/**
 * A text label placed at a point of the sky plot; bounds are set when it is measured.
 */
public final class PlacedLabel {
    /**
     * The position stays mutable, so a label can be moved after it is created.
     */
    public int x;
    public int y;
    public final String text;
    /**
     * Null until the label is measured.
     */
    public Rect bounds;

    public PlacedLabel(int x, int y, String text) {
        this.x = x;
        this.y = y;
        this.text = text;
    }
}
