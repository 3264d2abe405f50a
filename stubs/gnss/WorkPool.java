// Stand-in for a Kotlin coroutines internal (a shared worker pool descriptor).
package gnss;

public class WorkPool {
    public WorkPool(int kind) {
    }
}
