// Stand-in for a library internal (notifies a set of listeners).
package gnss;

import java.util.Set;

public class ListenerNotifier {
    public ListenerNotifier(Set listeners) {
    }

    public void notifyListeners(ListenerCall call) {
    }
}
