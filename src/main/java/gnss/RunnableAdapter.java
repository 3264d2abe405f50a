/*
 * Adapts a Callable to Runnable so an executor can run it. Exceptions thrown by the callable are
 * logged and swallowed, so they never reach the executor.
 */
package gnss;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Runs a task as a Runnable. Kind 0: calls a Callable and logs what it throws.
 */
public final class RunnableAdapter implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            // Other kinds throw rather than silently running nothing.
            throw new IllegalStateException("kind " + kind);
        }
        try {
            ((Callable<?>) target).call();
        } catch (Exception e) {
            Log.e("RunnableAdapter", "task failed", e);
        }
    }
}
