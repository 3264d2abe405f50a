/*
 * Base screen in which the action bar's up button closes the screen instead of navigating to a
 * parent.
 */
package gnss;

import android.view.MenuItem;

/**
 * The base of the app's screens: the action bar's "up" button closes the screen.
 */
public class BaseActivity extends ContextWrapperBase {
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up button's id; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
