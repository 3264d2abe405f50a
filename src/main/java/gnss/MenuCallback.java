/*
 * Routes menu item selection for kind 15 to the item click listener of an OverflowPopup target.
 * Any other kind throws IllegalStateException when an item is selected.
 */
package gnss;

import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

/**
 * Where a menu's selected items go; kind picks it. 15: the overflow popup's item click listener.
 */
public final class MenuCallback implements MenuBuilder.Callback {
    public final int kind;
    public final Object target;

    public MenuCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        if (kind != 15) {
            throw new IllegalStateException("kind " + kind);
        }
        final MenuItem.OnMenuItemClickListener listener = ((OverflowPopup) target).menuItemClickListener;
        // Without a listener the item is reported as not handled.
        return listener != null && listener.onMenuItemClick(item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
