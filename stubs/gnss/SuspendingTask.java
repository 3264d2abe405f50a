// Stand-in for a Kotlin coroutines internal (owner of a suspend function).
package gnss;

public class SuspendingTask {
    public Object execute(Object input, ze continuation) {
        return null;
    }
}
