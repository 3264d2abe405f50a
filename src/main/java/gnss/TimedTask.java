/*
 * Base for session work that records its wall-clock and elapsed-realtime start when it is
 * constructed. run calls execute only while the session is not closed. If execute throws, the
 * exception goes to the session's reportException with allowRetry, and then onSkip runs. A closed
 * session goes straight to onSkip.
 */
package gnss;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class TimedTask implements Runnable {
    public final ServiceSession session;

    public final long startTimeMillis;
    public final long startElapsedMillis;
    public final boolean allowRetry;

    public TimedTask(ServiceSession session, boolean allowRetry) {
        this.session = session;
        this.startTimeMillis = System.currentTimeMillis();
        // Elapsed realtime is monotonic, so it is not affected by wall-clock changes.
        this.startElapsedMillis = SystemClock.elapsedRealtime();
        this.allowRetry = allowRetry;
    }

    /**
     * Does nothing by default; subclasses override it to react to a skipped or failed run.
     */
    public void onSkip() {
    }

    public abstract void execute() throws RemoteException;

    @Override
    public final void run() {
        if (!session.closed) {
            try {
                this.execute();
            } catch (Exception e) {
                // Catches every Exception, RemoteException included, reports it, then skips.
                session.reportException(e, false, this.allowRetry);
                this.onSkip();
                return;
            }

            return;
        }

        this.onSkip();
    }
}
