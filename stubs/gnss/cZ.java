// Stand-in for an androidx.work internal (work spec).
package gnss;

public class cZ {
    /** The id. */
    public String a;
}
