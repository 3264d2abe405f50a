/*
 * Base activity that hands out a new CompatDelegate on every getDelegate() call and wraps the
 * platform action bar in an AppBar.
 */
package gnss;

/**
 * The app's themed activities.
 */
public class ContextWrapperBase extends HostActivity {
    /** The androidx saved-state controller and AppCompat delegate (stand-ins in stubs/). */
    public final SavedStateController savedStateController = new SavedStateController();

    public CompatDelegate getDelegate() {
        return new CompatDelegate();
    }

    /** The action bar, or null when the screen has none. */
    public AppBar getAppBar() {
        // Wraps it in a new AppBar on every call, so two calls never return the same object.
        return getActionBar() == null ? null : new AppBar(getActionBar());
    }
}
