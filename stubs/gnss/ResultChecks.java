// Stand-in for a Kotlin stdlib internal (ResultKt.throwOnFailure).
package gnss;

public final class ResultChecks {
    /**
     * Never throws here, unlike Kotlin's throwOnFailure, which rethrows the exception held by a
     * failed Result.
     */
    public static void throwOnFailure(Object result) {
    }
}
