// Stand-in for a Guava internal (ListenableFuture).
package gnss;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFutureHolder extends Future {
    void addListener(Runnable listener, Executor executor);
}
