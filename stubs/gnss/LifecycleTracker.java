// Stand-in for androidx.lifecycle Lifecycle.
package gnss;

public abstract class LifecycleTracker {
    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);
}
