/*
 * Converts dp to pixels and wraps views in a frame with 8 dp of padding.
 */
package gnss;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Sizes and margins of the app's screens.
 */
public final class UiUtils {
    public static float dpToPx(Context context, float dp) {
        return DisplayUtil.dpToPx(context, dp);
    }

    /** The view inside the screen's 8 dp margin. */
    public static View wrap(Context context, View view) {
        final FrameLayout frame = new FrameLayout(context);
        // Rounded to whole pixels: at density 2.625, 8 dp is 21 px.
        final int margin = Math.round(dpToPx(context, 8f));
        frame.setPadding(margin, margin, margin, margin);
        frame.addView(view);
        return frame;
    }
}
