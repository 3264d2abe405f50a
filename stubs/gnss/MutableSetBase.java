// Stand-in for a Kotlin stdlib internal (AbstractMutableSet).
package gnss;

import java.util.AbstractSet;

public abstract class MutableSetBase extends AbstractSet {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
