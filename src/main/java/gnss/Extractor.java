/*
 * Reads from an input, exposes a seek map, and can jump to a position.
 */
package gnss;

import java.io.IOException;

public interface Extractor {
    SeekIndex getSeekMap();

    long read(InputSpec input) throws IOException;

    void seek(long position);
}
