// Stand-in for a Kotlin stdlib internal (MapBuilder's entries and keys iterator).
package gnss;

import java.util.Iterator;

public class BackingMapIterator implements Iterator {
    public BackingMapIterator(BackingMap map, int kind) {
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
