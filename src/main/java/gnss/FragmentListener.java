/*
 * Lifecycle observer that asks the binding's host to refresh on resume and on pause, and on
 * destroy stops observing and removes the owner from the host's owners.
 */
package gnss;

public final class FragmentListener implements LifecycleObserver {
    public final LifecycleBinding owner;

    public FragmentListener(LifecycleBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        owner.host.refresh();
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        LifecycleBinding owner = this.owner;
        // When the reference yields null, removal from the lifecycle and from the host's owners is
        // skipped.
        LifecycleOwner current = (LifecycleOwner) owner.ownerRef.get();
        if (current != null) {
            current.getLifecycle().removeObserver(owner.observer);
            owner.host.owners.remove(current);
        }
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        owner.host.refresh();
    }
}
