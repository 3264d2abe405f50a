// Stand-in for an androidx.work internal (constraint trackers).
package gnss;

public class vh0 {
    public Object g;
    public Object h;
    public Object i;
    public Object j;
}
