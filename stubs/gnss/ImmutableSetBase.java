// Stand-in for a Guava internal (ImmutableSet).
package gnss;

import java.util.AbstractSet;

public abstract class ImmutableSetBase extends AbstractSet {
    public ImmutableListBase cachedList;

    public abstract int copyTo(Object[] array);

    public abstract int arrayEnd();

    public abstract int arrayStart();

    public abstract Object[] backingArray();
}
