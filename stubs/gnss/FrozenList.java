// Stand-in for a Guava internal (ImmutableList, as bundled with media3).
package gnss;

import java.util.AbstractList;

public abstract class FrozenList extends AbstractList {
    /**
     * Null in this stub; Guava's ImmutableList keeps a real empty iterator.
     */
    public static final FrozenListIterator emptyIterator = null;

    public static FrozenList copyOf(FrozenList list) {
        return list;
    }
}
