// Stand-in for a library internal (null checks, as Kotlin Intrinsics and Dagger Preconditions).
package gnss;

public final class NullChecks {
    /**
     * Null passes silently here, whereas Kotlin's Intrinsics and Dagger's Preconditions throw
     * NullPointerException.
     */
    public static void checkNotNull(Object value) {
    }

    public static void checkParameterNotNull(String name, Object value) {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
