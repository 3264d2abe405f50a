/*
 * Copies one stream into another in 64 KiB chunks inside the constructor. It calls a progress
 * listener every length / steps bytes and closes both streams however the copy ends. Once the copy
 * succeeds, copied holds the byte count.
 */
package gnss;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a stream into another on construction, closes both, and reports progress in the given
 * number of steps.
 */
public final class StreamCopier {
    public final long copied;

    public StreamCopier(InputStream in, OutputStream out, long length, ProgressListener progress, int steps) throws IOException {
        long done = 0;
        // With length 1000 and steps 4, reports come at 250, 500, 750 and 1000 bytes. A steps
        // value of 0 or less counts as 1.
        long nextReport = length / Math.max(1, steps);
        try {
            byte[] buffer = new byte[65536];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
                done += count;
                // A chunk that crosses several thresholds reports only once and moves nextReport
                // one step, so the remaining reports come with the next chunks. The percentage is
                // capped at 100 when more bytes arrive than length, and nothing is reported when
                // length is 0 or less.
                if (progress != null && length > 0 && done >= nextReport) {
                    progress.onProgress(Math.min(100.0, done * 100.0 / length));
                    nextReport += length / Math.max(1, steps);
                }
            }
            out.flush();
        } finally {
            ArgumentCheck.closeQuietly(in);
            ArgumentCheck.closeQuietly(out);
        }
        // Set only after a complete copy; a read or write error leaves the constructor by
        // exception once both streams are closed.
        this.copied = done;
    }
}
