/*
 * Passes width and height straight to FrameLayout.LayoutParams, so the same -1 and -2 constants
 * apply.
 */
package gnss;

import android.widget.FrameLayout;

/**
 * Layout parameters for a view in a FrameLayout; -1 is MATCH_PARENT, -2 WRAP_CONTENT.
 */
public class LayoutParams extends FrameLayout.LayoutParams {
    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
