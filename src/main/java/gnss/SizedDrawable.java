/*
 * Lets a drawable drawn in code report its size: a subclass sets the float fields, and the
 * framework reads them rounded to whole pixels.
 */
package gnss;

import android.content.Context;

/**
 * A drawable drawn in code whose intrinsic size the subclass sets, in pixels.
 */
public abstract class SizedDrawable extends BaseDrawable {
    public float intrinsicWidth;
    public float intrinsicHeight;

    public SizedDrawable(Context context) {
        super(context);
    }

    @Override
    public int getIntrinsicWidth() {
        // Rounds to the nearest pixel, so 23.5 gives 24; both fields stay 0 until a subclass sets
        // them.
        return Math.round(intrinsicWidth);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(intrinsicHeight);
    }
}
