// Stand-in for an OkHttp internal (Task).
package gnss;

public abstract class QueueTask {
    public QueueTask(String name, boolean cancelable) {
    }

    public abstract long execute();
}
