// Stand-in for androidx.lifecycle LifecycleEventObserver.
package gnss;

public interface LifecycleEventObserver extends LifecycleObserver {
    void visit(LifecycleOwner source, LifecycleEvent event);
}
