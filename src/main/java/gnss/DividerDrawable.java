/*
 * A drawable that strokes one horizontal line through the vertical centre of its bounds; the
 * stroke width is the density passed in, so the line is one dp thick.
 */
package gnss;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A horizontal line across the middle of its bounds, one density unit thick.
 */
public final class DividerDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerDrawable(int color, float density) {
        paint.setColor(color);
        paint.setStrokeWidth(density);
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        canvas.drawLine(bounds.left, bounds.exactCenterY(), bounds.right, bounds.exactCenterY(), paint);
    }

    /**
     * Alpha and colour filter go straight to the shared paint and take effect on the next draw.
     */
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        // Translucent because only a thin line is painted and the rest of the bounds stays
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
