/*
 * Keeps at most one ScheduledTaskRunner pending on the executor and moves it earlier when a
 * shorter delay is asked for. scheduleIn takes seconds and decides whether to reschedule;
 * scheduleAfter cancels any unfinished run and schedules a new one in milliseconds. Both methods
 * synchronize on the instance, which guards nextRunTime, maxDelay, scheduled and pendingTask.
 */
package gnss;

import android.os.SystemClock;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler extends ListenerCollection {

    public final TimeSource clock;
    public final ScheduledExecutorService executor;

    /**
     * Elapsed-realtime millisecond target of the pending run. It starts at -1, so the first
     * scheduleIn always passes the time check.
     */
    public long nextRunTime = -1;
    public long maxDelay = -1;

    public ScheduledFuture pendingTask;

    public boolean scheduled = false;

    public DelayedTaskScheduler(final ScheduledExecutorService executor, final TimeSource clock) {
        super(Collections.emptySet());
        this.executor = executor;
        this.clock = clock;
    }

    public synchronized void scheduleIn(final int seconds) {

        // Zero or negative seconds are ignored.
        if (seconds > 0) {

            final long delay = TimeUnit.SECONDS.toMillis(seconds);

            // While scheduled is set, a request only lowers a positive maxDelay to the smaller
            // value. Otherwise a run due in 10 s is moved by scheduleIn(5), since 10000 > 5000,
            // but is kept by scheduleIn(30).
            if (scheduled) {
                if (maxDelay > 0) {
                    maxDelay = (delay < maxDelay) ? delay
                            : maxDelay;
                }
            } else if (SystemClock.elapsedRealtime() > nextRunTime
                    || (nextRunTime - SystemClock.elapsedRealtime()) > delay) {
                // reschedule only if the pending run is later than requested
                scheduleAfter(delay);
            }
        }
    }

    public synchronized void scheduleAfter(final long delay) {

        // The old run is cancelled with interruption, so two runs are never queued at once.
        if (this.pendingTask != null && !this.pendingTask.isDone()) {
            this.pendingTask.cancel(true);
        }
        this.nextRunTime = SystemClock.elapsedRealtime()
                + delay;

        pendingTask = this.executor.schedule(new ScheduledTaskRunner(this),
                delay, TimeUnit.MILLISECONDS);
    }
}
