// Stand-in for a Kotlin coroutines internal (CoroutineDispatcher).
package gnss;

public class DispatcherImpl {
}
