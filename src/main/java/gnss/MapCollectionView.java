/*
 * Set view over a BackingMap. Mode 0 presents the map's entries, and every other mode presents its
 * keys. Reads, removals and clears go straight to the backing map, so changes made through the
 * view show in the map and the other way round. Adding throws UnsupportedOperationException in
 * every mode. Each removing or retaining call runs the map's mutability check before it changes
 * anything.
 */
package gnss;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapCollectionView extends MutableSetBase {
    public final BackingMap backing;
    public final int mode;

    public MapCollectionView(BackingMap backing, int mode) {
        super();
        this.mode = mode;
        // Both branches do the same null check and assignment; the mode only matters in later
        // calls.
        switch (mode) {
            case 1:
                NullChecks.checkParameterNotNull("backing", backing);
                this.backing = backing;
                return;
            default:
                NullChecks.checkParameterNotNull("backing", backing);
                this.backing = backing;
                return;
        }
    }

    @Override
    public boolean add(Object o) {
        switch (this.mode) {
            case 0:
                // Entry mode checks for null before refusing, so a null entry fails the null check
                // first.
                NullChecks.checkParameterNotNull("element", (Map.Entry) o);
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (this.mode) {
            case 0:
                NullChecks.checkParameterNotNull("elements", collection);
                throw new UnsupportedOperationException();
            default:
                NullChecks.checkParameterNotNull("elements", collection);
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.backing.clear();
                break;
            default:
                this.backing.clear();
                break;
        }
    }

    @Override
    public boolean contains(Object element) {
        switch (this.mode) {
            case 0:
                // A non-entry can't be in an entry view, so it answers false without touching the
                // map.
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                NullChecks.checkParameterNotNull("element", entry);
                return this.backing.containsEntry(entry);
            default:
                // In key mode the object is looked up as a key directly.
                return this.backing.containsKey(element);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.mode) {
            case 0:
                NullChecks.checkParameterNotNull("elements", collection);
                return this.backing.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.backing.isEmpty();
            default:
                return this.backing.isEmpty();
        }
    }

    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                BackingMap map = this.backing;
                Objects.requireNonNull(map);
                // Entry mode builds the iterator with 0 and every other mode with 1, so modes
                // above 1 iterate like key mode.
                return new BackingMapIterator(map, 0);
            default:
                BackingMap keyMap = this.backing;
                Objects.requireNonNull(keyMap);
                return new BackingMapIterator(keyMap, 1);
        }
    }

    public final boolean remove(Object element) {
        switch (this.mode) {
            case 0:
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    NullChecks.checkParameterNotNull("element", entry);
                    BackingMap map = this.backing;
                    // The mutability check runs before the lookup, even for an entry that turns
                    // out to be absent.
                    map.checkMutable();
                    int index = map.indexOfKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.values;
                        NullChecks.checkNotNull(values);
                        // An entry is removed only when its key is present and the stored value
                        // equals its value. For example, map {a=1} returns false for remove(a=2)
                        // but removes a=1.
                        if (NullChecks.areEqual(values[index], entry.getValue())) {
                            map.removeAt(index);
                            return true;
                        }
                    }
                }
                return false;
            default:
                BackingMap keyMap = this.backing;
                keyMap.checkMutable();
                int keyIndex = keyMap.indexOfKey(element);
                if (keyIndex < 0) {
                    // Any negative index becomes -1; only the sign decides the result.
                    keyIndex = -1;
                } else {
                    keyMap.removeAt(keyIndex);
                }
                return keyIndex >= 0;
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                NullChecks.checkParameterNotNull("elements", collection);
                this.backing.checkMutable();
                // Both modes check mutability and then delegate to the inherited bulk removal.
                return super.removeAll(collection);
            default:
                NullChecks.checkParameterNotNull("elements", collection);
                this.backing.checkMutable();
                return super.removeAll(collection);
        }
    }

    public final boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                NullChecks.checkParameterNotNull("elements", collection);
                this.backing.checkMutable();
                return super.retainAll(collection);
            default:
                NullChecks.checkParameterNotNull("elements", collection);
                this.backing.checkMutable();
                return super.retainAll(collection);
        }
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                // Size is the backing map's length field in both modes, because entries and keys
                // are one-to-one.
                return this.backing.length;
            default:
                return this.backing.length;
        }
    }
}
