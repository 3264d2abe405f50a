// Stand-in for androidx core's ViewCompat internals (per-view registry).
package gnss;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
