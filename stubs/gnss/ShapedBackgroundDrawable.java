// Stand-in for a material internal (MaterialShapeDrawable).
package gnss;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShapedBackgroundDrawable extends Drawable {
    public final DrawableState shapeDrawableState = new DrawableState();

    public static class DrawableState {
        public ShapeAppearance shapeAppearance = new ShapeAppearance();
    }

    /**
     * Ignored here, unlike MaterialShapeDrawable, which stores the model in its state, so
     * shapeAppearance never changes.
     */
    public void setShapeAppearanceModel(ShapeAppearance shapeAppearance) {
    }

    public void setFillColor(ColorStateList color) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
