// Stand-in for a library internal (fragment store / OM SDK session map, merged by R8).
package gnss;

import java.util.HashMap;

public class XY {
    public Object h = new HashMap();

    /** The fragment with this tag, or null. */
    public Object o(String tag) {
        return null;
    }

    /** Starts a session. */
    public static void C(XY store, String sessionId) {
    }
}
