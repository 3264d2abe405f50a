/*
 * Lets a component put its own items into the main screen's overflow popup menu.
 */
package gnss;

import android.app.Activity;
import android.view.Menu;

/**
 * Adds its items to the main screen's overflow popup menu.
 */
public interface MenuContributor {
    void addItems(Activity activity, Menu menu);
}
