/*
 * Static helpers: one rebases a given theme, the other returns the icon color that
 * AltitudeCorrector gives for a context.
 */
package gnss;

import android.content.Context;
import android.content.res.Resources;

public abstract class ThemeUtils {
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }

    public static int iconColor(Context context) {
        return AltitudeCorrector.getIconColor(context);
    }
}
