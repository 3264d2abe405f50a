// Stand-in for a Kotlin coroutines internal (DefaultExecutor).
package gnss;

public final class FallbackExecutor {
    public static final FallbackExecutor INSTANCE = new FallbackExecutor();
}
