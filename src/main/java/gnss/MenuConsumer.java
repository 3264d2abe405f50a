/*
 * A callback that fills a menu with items.
 */
package gnss;

import android.view.Menu;

/**
 * Fills a section bar's menu with its items (see ResourceUtils.createMenuView).
 */
public interface MenuConsumer {
    void accept(Menu menu);
}
