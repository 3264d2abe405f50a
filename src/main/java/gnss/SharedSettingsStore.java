/*
 * Wraps one SharedPreferences instance, held as Object and cast on each use. getDouble reads back
 * what saveCamera writes: each double is stored as its raw long bits, so values round-trip
 * exactly.
 */
package gnss;

import android.content.Context;
import android.content.SharedPreferences;

import at.mivania.android.gnss.GnssApp;

/**
 * Settings in a SharedPreferences file; doubles are kept as their long bits. The maps keep their
 * last camera here ("camera.target.latitude", "camera.target.longitude", "camera.zoom").
 */
public final class SharedSettingsStore implements SettingsStore {
    public final Object sharedPreferences;

    public SharedSettingsStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public static SharedSettingsStore forMaps() {
        // The maps preferences file is opened in private mode.
        return new SharedSettingsStore(GnssApp.getInstance().getSharedPreferences("maps", Context.MODE_PRIVATE));
    }

    /** @throws ClassCastException when the key holds another type */
    public double getDouble(String key, double fallback) {
        SharedPreferences prefs = (SharedPreferences) sharedPreferences;
        // contains() decides the fallback, so the 0 passed to getLong is never returned as a
        // stored value.
        return prefs.contains(key) ? Double.longBitsToDouble(prefs.getLong(key, 0)) : fallback;
    }

    /**
     * All three camera values go into one edit, and apply() writes them in the background.
     */
    public void saveCamera(MapCamera camera) {
        ((SharedPreferences) sharedPreferences).edit().putLong("camera.target.latitude", Double.doubleToLongBits(camera.latitude))
                .putLong("camera.target.longitude", Double.doubleToLongBits(camera.longitude))
                .putLong("camera.zoom", Double.doubleToLongBits(camera.zoom)).apply();
    }
}
