/*
 * Wraps a row view and takes the view itself as the click action when it implements Runnable;
 * otherwise action is null and ListPanel gives the row no click listener.
 */
package gnss;

import android.view.View;

/**
 * One row of a ListPanel: its view, and what a click on it runs (the view itself when it is a
 * Runnable, else nothing).
 */
public final class ListItem {
    public final View view;
    public final Runnable action;

    public ListItem(View view) {
        this.view = view;
        this.action = view instanceof Runnable ? (Runnable) view : null;
    }
}
