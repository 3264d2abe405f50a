// Stand-in for a Kotlin stdlib internal (ArraysKt fill and copyInto).
package gnss;

/**
 * Neither method changes an array, unlike Kotlin's fill and copyInto.
 */
public final class ArrayUtils {
    public static void fill(int fromIndex, int toIndex, Object element, Object[] array) {
    }

    public static void copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
    }
}
