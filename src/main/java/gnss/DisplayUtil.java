package gnss;

import android.content.Context;

/**
 * Density conversions.
 */
public final class DisplayUtil {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
