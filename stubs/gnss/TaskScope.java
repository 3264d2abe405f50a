// Stand-in for a Kotlin coroutines internal (CoroutineScope).
package gnss;

public interface TaskScope {
    default SlotFactory getContext() {
        return null;
    }
}
