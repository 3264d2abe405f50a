/*
 * Holds a list of track group entries taken through FrozenList.copyOf and answers type queries on
 * it. Equality and hash code depend only on that list, and EMPTY wraps the empty list.
 */
package gnss;

public final class FormatSet {
  public static final FormatSet EMPTY;
  
  public final FrozenList items;
  
  static {
    FrozenListIterator emptyIterator = FrozenList.emptyIterator;
    EMPTY = new FormatSet(ArrayFrozenList.empty);
    Integer.toString(0, 36);
  }
  
  public FormatSet(ArrayFrozenList list) {
    this.items = FrozenList.copyOf(list);
  }
  
  /**
   * Stops at the first entry that is both selected and of the given type. An empty list gives
   * false, and an item that is not a TrackGroupEntry throws ClassCastException.
   */
  public final boolean isTypeSelected(int type) {
    for (int i = 0; i < items.size(); i++) {
      TrackGroupEntry entry = (TrackGroupEntry) items.get(i);
      if (entry.isSelected() && entry.getType() == type) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true; 
    if (o != null && FormatSet.class == o.getClass()) {
      FormatSet other = (FormatSet)o;
      return items.equals(other.items);
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    return items.hashCode();
  }
}
