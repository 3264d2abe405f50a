/*
 * A Consumer tied to the locations screen; it ignores the consumed value and acts only for kind 1.
 */
package gnss;

import at.mivania.android.gnss.gui.myLocs.ShowMyLocationsActivity;

import java.util.function.Consumer;

/**
 * Observers of the locations map, by kind. 1: the map is ready, so the route line is drawn if it
 * was on. Kind 0 (the result of MenuController) does nothing.
 */
public final class ResultListener implements Consumer {
    public final ShowMyLocationsActivity activity;
    public final int kind;

    public ResultListener(ShowMyLocationsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // The null check covers a map that becomes ready before the route handler exists. update
        // draws nothing when the last location is null.
        if (kind == 1 && activity.routeMenuHandler != null) {
            activity.routeMenuHandler.update(activity.lastLocation);
        }
    }
}
