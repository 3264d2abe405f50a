// Stand-in for a Play services internal (the shared task executors).
package gnss;

public final class TaskExecutors {
    public static TaskExecutor BACKGROUND;
}
