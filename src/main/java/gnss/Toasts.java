/*
 * Shows a short toast whose text comes from a string resource.
 */
package gnss;

import android.content.Context;
import android.widget.Toast;

public final class Toasts {
    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
