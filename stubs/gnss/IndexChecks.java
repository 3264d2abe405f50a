// Stand-in for a Guava internal (Preconditions index checks).
package gnss;

public final class IndexChecks {
    public static int checkElementIndex(int index, int size) {
        // Skips the range check; Guava throws IndexOutOfBoundsException for an index outside 0 to
        // size-1.
        return index;
    }
}
