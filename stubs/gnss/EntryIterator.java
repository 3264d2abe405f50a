// Stand-in for a library internal (iterator over an EntryList).
package gnss;

import java.util.Iterator;

public class EntryIterator implements Iterator {
    public EntryIterator(EntryList list) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
