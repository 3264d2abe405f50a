/*
 * Adds each stored MenuItemEntry to the menu passed to accept, in array order, handing every entry
 * the stored activity.
 */
package gnss;

import android.app.Activity;
import android.view.Menu;

/**
 * Fills a section bar's menu (ResourceUtils.createMenuView). Kind 0: the given entries, in order.
 */
public final class SectionFactory implements MenuConsumer {
    public final Activity activity;
    public final int kind;
    public final MenuItemEntry[] entries;

    public SectionFactory(Activity activity, int kind, MenuItemEntry[] entries) {
        this.activity = activity;
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public void accept(Menu menu) {
        // An empty entries array leaves the menu unchanged.
        for (MenuItemEntry entry : entries) {
            entry.addTo(activity, menu);
        }
    }
}
