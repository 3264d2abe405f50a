/*
 * Orders PlacedLabel objects by y, then by x when y ties; both arguments are cast, so any other
 * object passed in throws ClassCastException.
 */
package gnss;

import java.util.Comparator;

/**
 * Comparators chosen by kind. 6: sky plot labels, top to bottom, then left to right.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        final PlacedLabel first = (PlacedLabel) a;
        final PlacedLabel second = (PlacedLabel) b;
        // Example: (x 5, y 2) sorts before (x 1, y 3), and (x 1, y 3) before (x 4, y 3);
        // Integer.compare avoids the overflow a subtraction could hit.
        return first.y != second.y ? Integer.compare(first.y, second.y) : Integer.compare(first.x, second.x);
    }
}
