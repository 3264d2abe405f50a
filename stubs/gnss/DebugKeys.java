// Stand-in for a Kotlin coroutines internal (CoroutineId.Key).
package gnss;

public final class DebugKeys {
    public static final Object key = new Object();
}
