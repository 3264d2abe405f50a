/*
 * Adds a menu item whose intent is the chooser built by the share info. Android starts that intent
 * when the item is selected and no handler consumes the selection.
 */
package gnss;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Menu items that share: a tap opens the system chooser with the share info.
 */
public final class ShareMenuItems {
    public static MenuItem add(Context context, Menu menu, CharSequence label, Drawable icon, AppShareInfo info) {
        return menu.add(label).setIcon(icon).setIntent(info.createChooser(label));
    }
}
