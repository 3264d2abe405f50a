// Stand-in for a library internal (holds a set of listeners).
package gnss;

import java.util.Set;

public class ListenerCollection {
    public ListenerCollection(Set listeners) {
    }
}
