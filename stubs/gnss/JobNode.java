// Stand-in for a Kotlin coroutines internal (JobSupport).
package gnss;

public class JobNode implements ParentJob {
    public boolean childCancelled(Throwable cause) {
        // Always false in this stub; kotlinx JobSupport returns true when the cause is a
        // CancellationException.
        return false;
    }

    public void parentCancelled(JobNode parentJob) {
    }
}
