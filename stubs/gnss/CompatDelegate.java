// Stand-in for androidx appcompat's AppCompatDelegate (the activity's appcompat delegate).
package gnss;

public class CompatDelegate {
    /**
     * Does nothing here; AppCompat installs its view inflater factory on the activity's
     * LayoutInflater.
     */
    public void installFactory() {
    }

    public void onCreate() {
    }
}
