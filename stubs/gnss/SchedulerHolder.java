// Stand-in for Play services and Guava internals: the shared scheduler and the direct executor.
package gnss;

import java.util.concurrent.Executor;

public final class SchedulerHolder {
    public static Scheduler instance;
    public static final Executor executor = Runnable::run;
}
