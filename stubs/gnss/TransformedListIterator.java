// Stand-in for a Guava internal (TransformedListIterator).
package gnss;

import java.util.ListIterator;

public class TransformedListIterator implements ListIterator {
    /**
     * Ignores its arguments, so iteration is always empty, unlike Guava's version, which walks and
     * transforms its backing iterator.
     */
    public TransformedListIterator(TransformedList list, ListIterator backingIterator, int kind) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public Object previous() {
        return null;
    }

    @Override
    public int nextIndex() {
        return 0;
    }

    @Override
    public int previousIndex() {
        return 0;
    }

    @Override
    public void remove() {
    }

    @Override
    public void set(Object element) {
    }

    @Override
    public void add(Object element) {
    }
}
