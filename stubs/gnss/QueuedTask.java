// Stand-in for an OkHttp internal (Task).
package gnss;

public abstract class QueuedTask {
    public QueuedTask(String name, boolean cancelable) {
    }

    public abstract long runOnce();
}
