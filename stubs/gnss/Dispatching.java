// Stand-in for a Kotlin coroutines internal (Dispatchers).
package gnss;

public final class Dispatching {
    public static SlotFactory defaultDispatcher;
}
