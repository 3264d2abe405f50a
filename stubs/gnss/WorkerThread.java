// Stand-in for a mapsforge internal (PausableThread).
package gnss;

public abstract class WorkerThread {
    public boolean active;

    public boolean isInterrupted() {
        // Fixed false; mapsforge's thread reports interrupts.
        return false;
    }

    public abstract void afterRun();

    public abstract void doWork() throws InterruptedException;

    public abstract boolean hasWork();

    public abstract ThreadPriority getPriority();
}
