// Stand-in for an androidx.work internal (constraint tracker).
package gnss;

public class Wd {
    /** The current state. */
    public Object a() {
        return null;
    }
}
