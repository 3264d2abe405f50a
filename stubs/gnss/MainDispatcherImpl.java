// Stand-in for a Kotlin coroutines internal (MainCoroutineDispatcher).
package gnss;

public abstract class MainDispatcherImpl {
    public MainDispatcherImpl immediate;
}
