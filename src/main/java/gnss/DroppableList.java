/*
 * Random-access list that can return a copy without its leading elements.
 */
package gnss;

import java.util.List;
import java.util.RandomAccess;

public interface DroppableList extends List, RandomAccess {

    DroppableList dropFirst(int allDropped);
}
