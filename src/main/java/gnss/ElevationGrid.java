/*
 * Looks up geoid heights in a byte raster that is read from a raw resource on first access and
 * kept in a static array for every later lookup.
 */
package gnss;

import at.mivania.android.gnss.GnssApp;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import zh.mivania.android.gnst.R;

/**
 * The EGM96 geoid height grid (undulation N in metres) on a 1 degree raster: rows from 90N
 * (row 0) to 90S, columns from 0 degrees eastward. The raw resource egm96_1deg.bin holds one
 * unsigned byte per point, N rounded to whole metres plus offset, and is read once.
 */
public final class ElevationGrid {
    public static final Integer offset = 128;
    public static final Integer columns = 360;
    public static final Integer rows = 181;
    private static byte[] values;

    private ElevationGrid() {
    }

    /** The geoid height in metres at the given grid point. */
    public static double valueAt(int row, int col) {
        // The index is row-major: row 2, column 10 is byte 730. The mask reads the byte as
        // unsigned, so a stored 122 gives -6 metres. Indices are not checked, so callers must keep
        // rows in 0..180 and columns in 0..359.
        return (load()[row * columns + col] & 0xff) - offset;
    }

    /**
     * Synchronized so the resource is read only once, even when first lookups race.
     */
    private static synchronized byte[] load() {
        if (values == null) {
            byte[] data = new byte[rows * columns];
            try (InputStream in = GnssApp.getInstance().getResources().openRawResource(R.raw.egm96_1deg)) {
                // Needs exactly 65160 bytes; a shorter resource makes readFully throw, which comes
                // out as IllegalStateException.
                new DataInputStream(in).readFully(data);
            } catch (IOException e) {
                throw new IllegalStateException("geoid grid unreadable", e);
            }
            values = data;
        }
        return values;
    }
}
