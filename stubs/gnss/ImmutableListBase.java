// Stand-in for a Guava internal (ImmutableList).
package gnss;

import java.util.AbstractList;

public abstract class ImmutableListBase extends AbstractList {
    /**
     * Null here, unlike Guava's empty-list iterator.
     */
    public static final ListIteratorBase EMPTY_ITERATOR = null;

    public abstract int copyInto(Object[] dst);

    public abstract int getLength();

    public abstract int getOffset();

    public abstract Object[] getArray();
}
