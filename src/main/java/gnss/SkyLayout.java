/*
 * Holds the drawing state of one sky plot frame: the target canvas, private copies of the paint
 * and clip bounds, the labels placed so far, and text sizes scaled from the display density.
 * Drawing code adds PlacedLabel entries and uses isColliding to test one label against all the
 * others.
 */
package gnss;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * The labels of one sky plot frame and the sizes to draw them with.
 */
public final class SkyLayout {
    public final Canvas canvas;
    public final Paint paint;
    public final Rect clipBounds;
    public final Rect textBounds = new Rect();
    public final ArrayList<PlacedLabel> labels = new ArrayList<>();
    public final float referenceSize;
    public final float baseTextSize;
    public final float smallSize;
    public final float shadowSize;
    public float scale = 1f;
    public float rotation = 0f;

    public SkyLayout(Canvas canvas, Paint paint, Rect clipBounds, Context context) {
        this.canvas = canvas;
        // Copied so that changes made while laying out labels don't reach the caller's paint; the
        // clip bounds are copied for the same reason.
        this.paint = new Paint(paint);
        this.clipBounds = new Rect(clipBounds);
        final float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in pixels for a reference size of 1.
        referenceSize = 1f;
        // The sizes are density-independent, so at density 2 the 12 becomes 24 px.
        baseTextSize = 12f * density;
        smallSize = 10f * density;
        shadowSize = 2f * density;
    }

    /** Whether label i overlaps any other label. */
    public boolean isColliding(int i) {
        final Rect bounds = labels.get(i).bounds;
        // Each call checks every other label, so testing all n labels costs about n squared
        // checks. Rect.intersects needs a real overlap, so labels that only share an edge don't
        // count.
        for (int j = 0; j < labels.size(); j++) {
            if (j != i && Rect.intersects(bounds, labels.get(j).bounds)) {
                return true;
            }
        }
        return false;
    }
}
