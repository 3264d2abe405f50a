// Stand-in for a Guava internal (UnmodifiableListIterator).
package gnss;

import java.util.ListIterator;

public interface ReadOnlyListIterator extends ListIterator {
}
