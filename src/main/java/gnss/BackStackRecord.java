/*
 * Builds a single platform FragmentTransaction from a FragmentManager's host, adding fragments or
 * replacing a container's content, and then commits it.
 */
package gnss;

import android.app.FragmentTransaction;

/**
 * A fragment transaction on a FragmentManager: op 1 adds a fragment to a container, op 2
 * replaces the container's content.
 */
public final class BackStackRecord {
    public final FragmentFactory mFragmentFactory;
    public final ClassLoader mClassLoader;
    public final FragmentTransaction transaction;

    /**
     * The transaction is begun here, so each record covers one transaction and must be committed
     * only once.
     */
    public BackStackRecord(FragmentManager manager) {
        mClassLoader = manager.host.getClassLoader();
        mFragmentFactory = new FragmentFactory(mClassLoader);
        transaction = manager.manager.beginTransaction();
    }

    public void doAddOp(int containerId, android.app.Fragment fragment, String tag, int op) {
        // Only op 2 replaces; any other op value adds.
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public void addOperation(int containerId, android.app.Fragment fragment, String tag, int op) {
        doAddOp(containerId, fragment, tag, op);
    }

    public int commitInternal(boolean allowStateLoss) {
        // Both return the commit identifier. A plain commit throws if the host has already saved
        // its state, while allowStateLoss accepts that the change may be lost.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
