// Stand-in for Guava's FluentFuture.
package gnss;

public abstract class ForwardingFutureBase implements ListenableFutureHolder {
    /**
     * Returns the argument itself in this stub; Guava's FluentFuture.from wraps a future that
     * isn't already fluent.
     */
    public static ListenableFutureHolder wrap(ListenableFutureHolder future) {
        return future;
    }
}
