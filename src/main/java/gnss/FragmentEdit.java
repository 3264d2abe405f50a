/*
 * Wraps one transaction begun on the stack's fragment manager; remove calls chain, and commit ends
 * the transaction.
 */
package gnss;

import android.app.FragmentTransaction;

/**
 * One transaction on a FragmentStack.
 */
public final class FragmentEdit {
    public final FragmentTransaction transaction;

    public FragmentEdit(FragmentStack stack) {
        transaction = stack.manager.beginTransaction();
    }

    public FragmentEdit remove(android.app.Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public int commit(boolean allowStateLoss) {
        // The state-loss variant also works after the host has saved its state, but the change may
        // be lost when that state is restored.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
