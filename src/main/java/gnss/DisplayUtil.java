/*
 * Converts density-independent units to pixels by the display density and wraps views in frame
 * layouts; dpToPixels and toPixels both just call dpToPx.
 */
package gnss;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Density conversions.
 */
public final class DisplayUtil {
    public static float dpToPx(Context context, float dp) {
        // E.g. 16 dp at density 2.0 gives 32 px; the result is an unrounded float.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** The view in a frame with 16 dp of padding all round. */
    public static FrameLayout wrapWithPadding(Context context, View view) {
        final FrameLayout frame = wrapPage(context, view);
        // Rounded to whole pixels, e.g. 16 dp at density 2.625 gives 42.
        final int padding = Math.round(dpToPx(context, 16f));
        frame.setPadding(padding, padding, padding, padding);
        return frame;
    }

    /** The view filling a frame: one page of a register. */
    public static FrameLayout wrapPage(Context context, View view) {
        final FrameLayout frame = new FrameLayout(context);
        frame.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        return frame;
    }

    public static float toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
