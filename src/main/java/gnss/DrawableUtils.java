/*
 * Loads drawables from resources and tints them; every tinting path calls mutate first, so the
 * tint stays off other users of the same cached resource.
 */
package gnss;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Loading and tinting drawables.
 */
public final class DrawableUtils {
    public static Drawable getDrawable(Context context, int resId, ColorStateList tint) {
        final Drawable drawable = context.getDrawable(resId).mutate();
        drawable.setTintList(tint);
        return drawable;
    }

    /** An icon in the theme's icon colour. */
    public static Drawable getIcon(Context context, int resId) {
        // Takes its colour from AltitudeCorrector.getIconColor for the given context.
        return tintedDrawable(context, resId, AltitudeCorrector.getIconColor(context));
    }

    public static Drawable tintedDrawable(Context context, int resId, int color) {
        return tint(context.getDrawable(resId), color);
    }

    /**
     * Unlike the other methods, returns the resource's drawable as it is, neither mutated nor
     * tinted.
     */
    public static Drawable loadDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static Drawable tint(Context context, int resId, int color) {
        // Same as tintedDrawable; both overloads of tint end in the mutate-and-tint path.
        return tintedDrawable(context, resId, color);
    }

    public static Drawable tint(Drawable drawable, int color) {
        final Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }
}
