// Stand-in for androidx ViewCompat internals: the per-view value store.
package gnss;

import java.util.WeakHashMap;

public final class ViewCompatStore {
    public static final WeakHashMap a = new WeakHashMap();
    public static final WeakHashMap tags = a;
}
