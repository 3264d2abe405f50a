// Stand-in for an androidx.work internal (constraint controller).
package gnss;

public class Hd {
    public Wd a;

    public Hd(Wd tracker) {
        this.a = tracker;
    }

    /** Whether the controller applies to the work spec. */
    public boolean b(cZ spec) {
        return false;
    }

    /** Whether the state constrains the work. */
    public boolean c(Object state) {
        return false;
    }
}
