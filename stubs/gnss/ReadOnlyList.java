// Stand-in for a Guava internal (ImmutableList).
package gnss;

import java.util.AbstractList;

public abstract class ReadOnlyList extends AbstractList {
    @Override
    public abstract ReadOnlyListIterator listIterator(int index);
}
