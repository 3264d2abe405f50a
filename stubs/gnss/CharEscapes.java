// Stand-in for a Jackson internal (CharTypes output escapes).
package gnss;

public final class CharEscapes {
    /**
     * Empty here, whereas Jackson's output escape table has an entry for each of the 128 ASCII
     * codes.
     */
    public static final int[] DEFAULT_CODES = new int[0];
}
