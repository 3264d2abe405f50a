// Stand-in for androidx core's TextViewCompat action-mode callback wrapper (API 26-27).
package gnss;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class WrappedCallback implements ActionMode.Callback {
    public final ActionMode.Callback wrapped;

    /**
     * textView is dropped and calls pass straight through; androidx also rebuilds the process-text
     * menu items on prepare.
     */
    public WrappedCallback(ActionMode.Callback wrapped, TextView textView) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrapped.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrapped.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrapped.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrapped.onDestroyActionMode(mode);
    }
}
