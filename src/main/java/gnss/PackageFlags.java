/*
 * Builds an empty PackageInfoFlags for package queries. That class exists only from API 33, so
 * callers must check the API level first.
 */
package gnss;

import android.content.pm.PackageManager;

/**
 * Package look-up flags for API 33 and later.
 */
public final class PackageFlags {
    public static PackageManager.PackageInfoFlags create() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
