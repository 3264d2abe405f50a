/*
 * Describes one options-menu item and adds it to a menu, where the entry becomes the item's click
 * listener and runs its stored action.
 */
package gnss;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.concurrent.Callable;

/**
 * An options-menu entry: label, icon and the action its click calls; the item once added.
 */
public class MenuItemEntry implements MenuItem.OnMenuItemClickListener {
    public final int labelId;
    public final int iconId;
    public final Object action;
    public final boolean visible;
    public final boolean showAsAction;
    /**
     * Set by addTo to the last item it created; null until then, and replaced if the entry is
     * added again.
     */
    public Object menuItem;

    public MenuItemEntry(int labelId, int iconId, Object action, boolean visible, boolean showAsAction) {
        this.labelId = labelId;
        this.iconId = iconId;
        this.action = action;
        this.visible = visible;
        this.showAsAction = showAsAction;
    }

    public final MenuItem addTo(Activity activity, Menu menu) {
        final MenuItem item = menu.add(labelId);
        item.setIcon(DrawableUtils.getIcon(activity, iconId));
        item.setShowAsAction(showAsAction ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER);
        item.setVisible(visible);
        // Because the entry handles the click itself, onMenuItemClick runs instead of the
        // activity's options handling.
        item.setOnMenuItemClickListener(this);
        menuItem = item;
        return item;
    }

    public final MenuItem addToMenu(Activity activity, Menu menu) {
        return addTo(activity, menu);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // action must be a Callable; checked exceptions from call are wrapped because the listener
        // signature cannot throw them.
        try {
            ((Callable) action).call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Returning true marks the click as handled, so the menu does no further dispatch.
        return true;
    }
}
