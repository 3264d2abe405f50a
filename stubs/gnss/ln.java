// Stand-in for an androidx.fragment internal (FragmentManager).
package gnss;

import java.util.ArrayDeque;

public class ln {
    public XY c;
    /** Pending permission requests (hn). */
    public ArrayDeque E = new ArrayDeque();

    /** Dispatches a selected options item. */
    public boolean p() {
        return false;
    }
}
