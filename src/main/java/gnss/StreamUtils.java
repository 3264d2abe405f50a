/*
 * Copies an input stream into an output stream in 16 KiB chunks and returns the byte count,
 * leaving both streams open for the caller.
 */
package gnss;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public final class StreamUtils {
    /** Copies the rest of input to output; neither is closed. */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        final byte[] buffer = new byte[16384];
        long total = 0;
        // total grows after each write, and the loop ends as soon as read returns no bytes (-1 at
        // end of stream).
        for (int n; (n = input.read(buffer)) > 0; total += n) {
            output.write(buffer, 0, n);
        }
        return total;
    }
}
