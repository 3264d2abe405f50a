// Stand-in for a Kotlin coroutines internal (Dispatchers.Default holder).
package gnss;

public final class DefaultDispatcherHolder {
    public static DispatcherImpl dispatcher;
}
