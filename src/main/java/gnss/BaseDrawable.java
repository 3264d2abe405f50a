/*
 * Base for drawables drawn in code. They report themselves as translucent, and setting alpha or a
 * colour filter has no effect.
 */
package gnss;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws itself in code, translucent, ignoring alpha and colour filters.
 */
public abstract class BaseDrawable extends Drawable {
    public BaseDrawable(Context context) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Translucent tells the framework that the drawable may have see-through pixels, so what
        // lies behind it is still drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
