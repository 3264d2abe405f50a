/*
 * Pairs a HostActivity with the platform fragment manager that the activity owns.
 */
package gnss;

public class FragmentManager extends FragmentStack {
    public final HostActivity host;

    public FragmentManager(HostActivity host) {
        super(host.getFragmentManager());
        this.host = host;
    }
}
