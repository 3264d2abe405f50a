/*
 * Wraps a screen's action bar to switch its up button.
 */
package gnss;

import android.app.ActionBar;

/**
 * A screen's action bar.
 */
public final class AppBar {
    public final ActionBar actionBar;

    public AppBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUp(boolean up) {
        actionBar.setDisplayHomeAsUpEnabled(up);
    }
}
