// Stand-in for a library internal (the runnable a DelayedTaskScheduler schedules).
package gnss;

public class ScheduledTaskRunner implements Runnable {
    public ScheduledTaskRunner(DelayedTaskScheduler scheduler) {
    }

    @Override
    public void run() {
    }
}
