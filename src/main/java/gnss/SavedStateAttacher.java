/*
 * Registers a holder's state provider under a key in a StateRegistry and watches a lifecycle,
 * allowing one attachment at a time. attachTo sets the flag and registers, while ON_DESTROY clears
 * the flag and removes the observer, so a later attachTo succeeds.
 */
package gnss;

import java.io.Closeable;

public final class SavedStateAttacher implements LifecycleEventObserver, Closeable {
    public boolean attached;
    public final String key;
    public final StateHolder provider;

    public SavedStateAttacher(String key, StateHolder provider) {
        this.key = key;
        this.provider = provider;
    }

    public final void attachTo(StateRegistry registry, LifecycleTracker lifecycle) {
        AccuracyUtil.checkNotNull("registry", registry);
        AccuracyUtil.checkNotNull("lifecycle", lifecycle);
        // A second attachTo before ON_DESTROY throws before anything is registered.
        if (this.attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner".toString());
        }
        this.attached = true;
        lifecycle.addObserver(this);
        StateProvider stateProvider = this.provider.stateProvider;
        registry.register(this.key, stateProvider);
    }

    @Override
    public final void visit(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void close() {
    }
}
