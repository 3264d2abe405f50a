/*
 * A list view that applies the transform to backing elements whenever they are read or removed.
 * Size, emptiness and removals go straight to the backing list, so removing through this view also
 * changes that list.
 */
package gnss;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
  public final List backingList;
  public final ValueFunction transform;

  public TransformedList(List backingList, ValueFunction transform) {
    this.backingList = Objects.requireNonNull(backingList);
    this.transform = transform;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    // Clearing the backing sub-list lets bulk removals such as clear(), which AbstractList builds
    // on removeRange, take elements out of the backing list in one step.
    backingList.subList(fromIndex, toIndex).clear();
  }

  @Override
  public final Object get(int index) {
    // The transform runs again on every access and its results are not cached, so two reads of one
    // index may return different objects.
    return transform.apply(backingList.get(index));
  }

  @Override
  public final Iterator iterator() {
    return listIterator();
  }

  @Override
  public final ListIterator listIterator(int index) {
    // The returned iterator wraps a backing iterator that starts at the same index.
    return new TransformedListIterator(this, backingList.listIterator(index), 0);
  }

  @Override
  public final boolean isEmpty() {
    return backingList.isEmpty();
  }

  @Override
  public final Object remove(int index) {
    // Returns the transformed form of the element that was removed from the backing list.
    return transform.apply(backingList.remove(index));
  }

  @Override
  public final int size() {
    return backingList.size();
  }
}
