/*
 * Adapts a Callable to a menu item click, catching and logging any Exception it throws.
 */
package gnss;

import android.content.Context;
import android.util.Log;
import android.view.MenuItem;

import java.util.concurrent.Callable;

/**
 * A menu item's click listener that runs the item's action; a failing action is logged and
 * the click still counts as handled.
 */
public final class CallableMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final Callable<MenuItem> action;

    public CallableMenuClickListener(Context context, Callable<MenuItem> action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            action.call();
        } catch (Exception e) {
            Log.e("Menu", "menu action failed", e);
        }
        // Returns true even after a failure, so the click always counts as consumed and is not
        // passed on to the activity's own menu handling.
        return true;
    }
}
