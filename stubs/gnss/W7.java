// Stand-in for an androidx.work internal (constraint controllers chosen by kind).
package gnss;

public final class W7 extends Hd {
    public W7(Wd tracker, int kind) {
        super(tracker);
    }

    public W7(X7 tracker) {
        super(tracker);
    }
}
