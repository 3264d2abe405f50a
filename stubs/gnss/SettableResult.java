// Stand-in for a Google Mobile Ads internal (settable listenable future).
package gnss;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class SettableResult {
    /**
     * Always false and keeps nothing here, so get stays null and isDone false, unlike a settable
     * future.
     */
    public boolean set(Object value) {
        return false;
    }

    public void addListener(Runnable listener, Executor executor) {
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    public boolean isCancelled() {
        return false;
    }

    public boolean isDone() {
        return false;
    }

    public Object get() {
        return null;
    }

    public Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
