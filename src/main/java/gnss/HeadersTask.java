/*
 * Resets one stream on a connection with error code 9, after checking that the header list is
 * non-null. Afterwards it removes the stream id from the connection's pending resets while holding
 * the connection's monitor. The two constructors differ only in mode, which selects the name used
 * in the null check. An IOException while writing the reset is swallowed, and the removal is then
 * skipped.
 */
package gnss;

import java.io.IOException;
import java.util.List;

public final class HeadersTask extends QueueTask {
    public final int mode;
    public final StreamConnection connection;
    public final int streamId;
    public final List headers;

    @Override
    public final long execute() {
        switch (this.mode) {
            case 0: {
                AccuracyUtil.requireNonNull("responseHeaders", this.headers);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    this.connection.writer.resetStream(this.streamId, 9);
                    // The removal runs while holding the connection's monitor.
                    synchronized (this.connection) {
                        this.connection.pendingResets.remove(this.streamId);
                    }
                } catch (IOException e) {
                }
                return -1L;
            }
            default: {
                AccuracyUtil.requireNonNull("requestHeaders", this.headers);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    this.connection.writer.resetStream(this.streamId, 9);
                    synchronized (this.connection) {
                        this.connection.pendingResets.remove(this.streamId);
                    }
                } catch (IOException e) {
                }
                return -1L;
            }
        }
    }

    /**
     * Sets mode 1, which labels the header list as requestHeaders.
     */
    public HeadersTask(String nameFormat, StreamConnection connection, int streamId, List headers) {
        super(nameFormat, true);
        this.mode = 1;
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
    }

    /**
     * The boolean is never read; it only selects this constructor, which sets mode 0 for
     * responseHeaders.
     */
    public HeadersTask(String nameFormat, StreamConnection connection, int streamId, List headers, boolean ignored) {
        super(nameFormat, true);
        this.mode = 0;
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
    }
}
