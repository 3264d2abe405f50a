/*
 * Groups the overflow popup's parts as plain mutable fields.
 */
package gnss;

import android.view.MenuItem;
import android.view.View;

/**
 * The main screen's overflow popup menu (case 10): its anchor, menu, the helper that shows it,
 * and the listener its items go to.
 */
public final class OverflowPopup {
    public View anchor;
    public ActionMenu menu;
    public PopupHelper popupHelper;
    public MenuItem.OnMenuItemClickListener menuItemClickListener;

    public void dismiss() {
        // Needs popupHelper to be set. PopupHelper.dismiss does nothing when no popup is showing.
        popupHelper.dismiss();
    }
}
