/*
 * When a context becomes available, sets up the held activity's compat delegate in a fixed order:
 * install the view factory, consume restored state under "androidx:appcompat", then call the
 * delegate's onCreate.
 */
package gnss;

import android.content.Context;

public final class AppCompatInitializer implements ContextAvailableListener {
    public final ContextWrapperBase activity;

    public AppCompatInitializer(ToolbarHost toolbarHost) {
        this.activity = toolbarHost;
    }

    @Override
    public final void onContextAvailable(Context context) {
        CompatDelegate delegate = this.activity.getDelegate();
        delegate.installFactory();
        ((SavedStateStore) this.activity.savedStateController.registry).consumeRestoredState("androidx:appcompat");
        delegate.onCreate();
    }
}
