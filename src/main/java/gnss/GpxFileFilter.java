/*
 * Filters a directory listing according to kind; kind 0 keeps regular files whose lower-cased name
 * ends in .gpx.
 */
package gnss;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks files out of a directory listing. Kind 0: GPX files (plain files named *.gpx, any case).
 */
public class GpxFileFilter implements FileFilter {
    public final int kind;

    public GpxFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        switch (kind) {
            case 0:
                return file.isFile() && file.getName().toLowerCase().endsWith(".gpx");
            default:
                // Any other kind throws on the first file tested, not at construction.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
