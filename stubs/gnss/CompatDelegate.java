// Stand-in for androidx appcompat's AppCompatDelegate (the activity's appcompat delegate).
package gnss;

public abstract class CompatDelegate {
    public abstract void installFactory();

    public abstract void onCreate();
}
