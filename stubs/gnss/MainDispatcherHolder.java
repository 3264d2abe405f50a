// Stand-in for a Kotlin coroutines internal (MainDispatcherLoader).
package gnss;

public final class MainDispatcherHolder {
    public static MainDispatcherImpl dispatcher;
}
