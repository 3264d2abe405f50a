/*
 * Abstract drawable base that keeps its alpha and color filter in public fields set through final
 * accessors, and always reports translucent opacity whatever those values are.
 */
package gnss;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class AlphaDrawable extends Drawable {

    /**
     * Starts at 255, the top of the 0–255 alpha range, until setAlpha replaces it.
     */
    public int alpha = 255;
    public ColorFilter colorFilter = null;

    @Override
    public final int getAlpha() {
        return this.alpha;
    }

    @Override
    public final ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
