// Stand-in for a Kotlin stdlib internal (MapBuilder).
package gnss;

import java.util.Collection;
import java.util.Map;

/**
 * Answers every query as an empty map would, unlike Kotlin's MapBuilder.
 */
public class BackingMap {
    public Object[] values;
    public int length;

    public void clear() {
    }

    public boolean containsEntry(Map.Entry entry) {
        return false;
    }

    public boolean containsKey(Object key) {
        return false;
    }

    public boolean containsAllEntries(Collection entries) {
        return false;
    }

    public boolean isEmpty() {
        return true;
    }

    public void checkMutable() {
    }

    public int indexOfKey(Object key) {
        return -1;
    }

    public void removeAt(int index) {
    }
}
