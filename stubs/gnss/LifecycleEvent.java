// Stand-in for androidx.lifecycle Lifecycle.Event.
package gnss;

public enum LifecycleEvent {
    ON_DESTROY
}
