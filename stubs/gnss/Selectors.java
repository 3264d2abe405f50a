// Stand-in for a Kotlin coroutines internal (the Channel factory).
package gnss;

public final class Selectors {
    /**
     * Null here, unlike the Kotlin Channel factory, which always returns a new channel.
     */
    public static Selector createSelector(int capacity, int overflow, int mask) {
        return null;
    }
}
