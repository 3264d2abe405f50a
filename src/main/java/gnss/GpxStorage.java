/*
 * Resolves saved GPX names against the GPX directory from ArgumentCheck and lists the files that
 * GpxFileFilter kind 0 accepts.
 */
package gnss;

import java.io.File;
import java.text.Collator;
import java.util.Arrays;

/**
 * The saved GPX files in ArgumentCheck.getGpxDirectory().
 */
public final class GpxStorage {
    public static File getFile(String name) {
        return new File(ArgumentCheck.getGpxDirectory(), name);
    }

    /** The names of the saved GPX files, sorted as the user reads them. */
    public static String[] names() {
        final File[] files = ArgumentCheck.getGpxDirectory().listFiles(new GpxFileFilter(0));
        // listFiles returns null when the directory is missing or unreadable, which yields an
        // empty array here instead of an exception.
        final String[] names = new String[files == null ? 0 : files.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = files[i].getName();
        }
        final Collator collator = Collator.getInstance();
        // SECONDARY strength ignores case differences but not accents, so names differing only in
        // case sort together in locale order.
        collator.setStrength(Collator.SECONDARY);
        Arrays.sort(names, collator);
        return names;
    }
}
