// Stand-in for androidx.lifecycle LifecycleOwner.
package gnss;

public interface LifecycleOwner {
    LifecycleTracker getLifecycle();
}
