// Stand-in for a mapsforge internal (a pausable background job).
package gnss;

public abstract class BackgroundTask {
    public abstract void run() throws InterruptedException;

    public abstract boolean isActive();

    public abstract ThreadPriority getPriority();
}
