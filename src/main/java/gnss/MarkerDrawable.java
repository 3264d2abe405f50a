/*
 * A base for marker icons drawn in code at a fixed pixel size.
 */
package gnss;

import android.content.Context;

/**
 * A map marker's icon, drawn in code at a fixed size.
 */
public abstract class MarkerDrawable extends BaseDrawable {
    public final int width;
    public final int height;

    public MarkerDrawable(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
        // Bounds are set here so the drawable draws at full size, matching its intrinsic size,
        // without the caller sizing it.
        setBounds(0, 0, width, height);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
