// Stand-in for a Guava internal (MoreExecutors.directExecutor).
package gnss;

import java.util.concurrent.Executor;

public final class ExecutorHolders {
    public static final Executor direct = Runnable::run;
}
