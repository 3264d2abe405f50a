// Stand-in for an androidx.fragment internal (launched request info).
package gnss;

public class hn {
    /** The fragment's who tag. */
    public String f;
}
