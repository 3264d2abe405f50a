/*
 * Groups the name, the open stream and the optional byte size of a map file handed over for
 * import.
 */
package gnss;

import java.io.InputStream;

/**
 * A map file to import: its name, its content and its size in bytes (null when unknown).
 */
public final class MapFileSource {
    public final String fileName;
    public final InputStream input;
    public final Long size;

    public MapFileSource(String fileName, InputStream input, Long size) {
        this.fileName = fileName;
        this.input = input;
        this.size = size;
    }
}
