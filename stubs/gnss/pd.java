// Stand-in for a Play services internal (ConnectionResult).
package gnss;

public class pd {
    /** The success result. */
    public static final pd j = new pd();
}
