/*
 * A MenuBuilder subclass that runs an item through performItemAction with the callback preset.
 */
package gnss;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

/**
 * A popup's menu; callback receives the items that have no click listener of their own.
 */
public final class ActionMenu extends MenuBuilder {
    public MenuBuilder.Callback callback;

    public ActionMenu(Context context) {
        super(context);
    }

    /** Runs an item: its click listener, else the callback, else its intent. */
    public void perform(MenuItem item) {
        // Set on every call, so a callback assigned after construction is the one used.
        setCallback(callback);
        performItemAction(item, 0);
    }
}
