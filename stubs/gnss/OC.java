// Stand-in for an androidx.work internal (network-not-roaming controller).
package gnss;

public final class OC extends Hd {
    public OC(Wd tracker) {
        super(tracker);
    }
}
