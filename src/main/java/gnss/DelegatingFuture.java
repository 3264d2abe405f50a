/*
 * A future that forwards every call, including listener registration, cancellation, blocking gets
 * and toString, to one ListenableFutureHolder fixed at construction. It keeps no state of its own,
 * so its completion, result and cancellation are exactly those of the delegate.
 */
package gnss;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingFuture
        extends ForwardingFutureBase {
    public final ListenableFutureHolder delegate;

    public DelegatingFuture(ListenableFutureHolder futureHolder) {
        // Rejects a null holder at once with NullPointerException, so later forwarded calls never
        // reach a null delegate.
        Objects.requireNonNull(futureHolder);
        delegate = futureHolder;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get()
            throws InterruptedException, ExecutionException {
        // Blocks in the delegate, so interruption, failure and cancellation surface exactly as the
        // delegate reports them.
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        // Forwards toString as well, so this wrapper's string form is the delegate's.
        return delegate.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit relativeTimeout)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, relativeTimeout);
    }
}
