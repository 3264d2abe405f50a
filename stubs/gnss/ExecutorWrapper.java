// Stand-in for a Play services internal (wraps a task executor).
package gnss;

public class ExecutorWrapper {
    public ExecutorWrapper(int kind, TaskExecutor executor) {
    }
}
