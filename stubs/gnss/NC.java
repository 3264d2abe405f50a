// Stand-in for an androidx.work internal (network-metered controller).
package gnss;

public final class NC extends Hd {
    public NC(Wd tracker) {
        super(tracker);
    }
}
