/*
 * Chooses the destination files and the directories that imported tracks and maps are written to.
 */
package gnss;

import android.content.Context;

import java.io.File;

/**
 * Where imported files go: GPX tracks into the GPX directory, maps into the maps directory.
 */
public final class AppFiles {
    /** The GPX file an import named fileName is stored as: no directories, ending in ".gpx". */
    public static File getImportFile(String fileName) {
        // getName drops any directory part, so "a/b/track" becomes "track.gpx". The check ignores
        // case, so "T.GPX" keeps its name.
        String name = new File(fileName).getName();
        if (!name.toLowerCase().endsWith(".gpx")) {
            name += ".gpx";
        }
        return GpxStorage.getFile(name);
    }

    public static File getMapsDir(Context context) {
        final File dir = ArgumentCheck.getMapStorageDir(context);
        // mkdirs does nothing when the directory already exists, so the method can be called
        // before every import.
        dir.mkdirs();
        return dir;
    }

    /** Removes any older copy of the map from every maps directory before the new one is written. */
    public static void prepareMapFile(Context context, String name) {
        ArgumentCheck.deleteMapFile(context, name);
    }
}
