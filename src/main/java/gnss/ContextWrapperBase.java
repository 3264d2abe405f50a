package gnss;

/**
 * The app's themed activities.
 */
public class ContextWrapperBase extends HostActivity {
    /** The action bar, or null when the screen has none. */
    public AppBar getAppBar() {
        return getActionBar() == null ? null : new AppBar(getActionBar());
    }
}
