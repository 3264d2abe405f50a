/*
 * Adds nothing to FragmentManager; it is the concrete type that HostActivity creates for itself.
 */
package gnss;

/**
 * The fragment manager of a HostActivity.
 */
public final class HostFragmentManager extends FragmentManager {
    public HostFragmentManager(HostActivity host) {
        super(host);
    }
}
