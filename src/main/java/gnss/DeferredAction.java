/*
 * Wraps one deferred step as a Runnable; the kind given to the constructor picks the step, and the
 * target and number are applied when it runs.
 */
package gnss;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Runs one of several deferred actions, chosen by its kind.
 */
public final class DeferredAction implements Runnable {

    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * The leading number becomes argument, which is an item index for kind 0, a position for kind
     * 1, and a settle state for any other kind.
     */
    public DeferredAction(int number, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = number;
    }

    @Override
    public final void run() {
        // Kind 0 sets the toolbar subtitle to the trimmed adapter item at argument, and any
        // exception on the way is swallowed, so a failing lookup leaves the subtitle as it was.
        switch (kind) {
            case 0:
                ToolbarController toolbarController = (ToolbarController) target;
                try {
                    ((ToolbarWrapper) toolbarController.decorToolbar).toolbar.setSubtitle(((TitleAdapter) toolbarController.titleAdapter).getItem(argument).toString().trim());
                } catch (Exception e) {
                }
                break;
            case 1:
                ItemSelectedCallback callback = (ItemSelectedCallback) target;
                callback.onItemSelected(argument);
                break;

            // Every kind other than 0 and 1 is treated as a side-sheet settle request.
            default:
                SideSheetBehavior<?> behavior = (SideSheetBehavior<?>) target;
                View view = (View) behavior.viewRef.get();
                // The behaviour holds its view by reference, which may be empty, and in that case
                // nothing settles.
                if (view != null) {
                    behavior.startSettling(view, argument, false);
                }
                break;
        }
    }
}
