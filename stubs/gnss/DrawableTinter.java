// Stand-in for androidx core's DrawableCompat tinting.
package gnss;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTinter {
    public static void setTintList(Drawable drawable, ColorStateList tint) {
        // Calls the platform method directly, without DrawableCompat's branch for older API
        // levels.
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }
}
