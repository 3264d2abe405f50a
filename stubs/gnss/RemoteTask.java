// Stand-in for a Play Core internal (a task run against a bound service).
package gnss;

public abstract class RemoteTask {
    public RemoteTask(TaskSource source) {
    }

    public void onError(Exception exc) {
    }

    public abstract void execute();
}
