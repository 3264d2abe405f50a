/*
 * A single-run queued task that sends a window update for fragment and offset through the
 * connection's writer. An IOException fails the whole connection, and both outcomes return -1.
 */
package gnss;

import java.io.IOException;

public final class WriteTask extends QueuedTask {
    public final FrameConnection connection;
    public final int fragment;
    public final long offset;

    public WriteTask(String name, FrameConnection connection, int fragment, long offset) {
        super(name, true);
        this.connection = connection;
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public final long runOnce() {
        try {
            this.connection.writer.windowUpdate(this.fragment, this.offset);
            return -1;
        } catch (IOException e) {
            this.connection.failConnection(e);
            return -1;
        }
    }
}
