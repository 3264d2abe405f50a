// Stand-in for an androidx internal (host that tracks lifecycle owners and refreshes).
package gnss;

import java.util.HashSet;
import java.util.Set;

public class TrackedOwnersHost {
    public final Set owners = new HashSet();

    public void refresh() {
    }
}
