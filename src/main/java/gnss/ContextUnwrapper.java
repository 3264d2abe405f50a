/*
 * Walks a context's wrapper chain to reach its activity.
 */
package gnss;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the activity behind a context by peeling off ContextWrappers.
 */
public final class ContextUnwrapper {
    private ContextUnwrapper() {
    }

    /** The activity the context wraps, or the context itself when it wraps none. */
    public static Context unwrap(Context context) {
        // Stops at the first Activity along the chain; a plain context, or a chain that ends
        // without an Activity, gives back the original context, not the innermost base.
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                return c;
            }
        }
        return context;
    }
}
