/*
 * Filters directory entries by kind; any kind other than 1 accepts nothing.
 */
package gnss;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks files in a directory by kind; kind 1: mapsforge map files (*.map).
 */
public final class MapFileFilter implements FilenameFilter {
    public final int kind;

    public MapFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        switch (kind) {
            case 1:
                // The extension test ignores case, and the isFile check rejects directories whose
                // names end in .map.
                return name.toLowerCase().endsWith(".map") && new File(dir, name).isFile();
            default:
                return false;
        }
    }
}
