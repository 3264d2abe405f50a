// Stand-in for a Guava internal (AggregateFutureState.AtomicHelper).
package gnss;

import java.util.Set;

public abstract class AtomicStateHelper {
    public abstract void compareAndSetSet(HelperHolder holder, Set newValue);

    public abstract int decrementRefCount(HelperHolder holder);
}
