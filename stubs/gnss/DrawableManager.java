// Stand-in for an androidx.appcompat internal (ResourceManagerInternal).
package gnss;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    private static final DrawableManager INSTANCE = new DrawableManager();

    public static DrawableManager get() {
        return INSTANCE;
    }

    /** The drawable itself, as the framework loads it (callers show it). */
    public Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
