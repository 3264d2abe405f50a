/*
 * Bundles a kind, a supplier of the screen's current fix and a map settings store.
 */
package gnss;

import android.location.Location;

import java.util.function.Supplier;

/**
 * What a map gets from its screen: the settings store it keeps its camera in and, kind 7, the
 * screen's latest location fix from a supplier (null without a fix).
 */
public final class MapEnvironment {
    public final int kind;
    public final Supplier location;
    /**
     * Each environment takes its store from SharedSettingsStore.forMaps when it is constructed.
     */
    public final SettingsStore preferences = SharedSettingsStore.forMaps();

    public MapEnvironment(int kind, Supplier location) {
        this.kind = kind;
        this.location = location;
    }

    public Location getLocation() {
        // Casts the supplied value, so a supplier returning anything but a Location or null throws
        // ClassCastException.
        return (Location) location.get();
    }
}
