/*
 * Routes clicks on overflow-popup items: an item carrying an intent is started directly, and every
 * other item falls back to the activity's normal options-item dispatch.
 */
package gnss;

import android.app.Activity;
import android.view.MenuItem;

/**
 * The overflow popup's items without a listener of their own: an item with an intent (share
 * this app) starts it, the others go to the activity's options-item handling.
 */
public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final Activity activity;

    public MenuItemClickHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The intent check comes first, so an item with an intent never reaches
        // onOptionsItemSelected.
        if (item.getIntent() != null) {
            activity.startActivity(item.getIntent());
            return true;
        }
        return activity.onOptionsItemSelected(item);
    }
}
