/*
 * Holds the latest location and satellite set for listeners. getLocation and getSnapshot both
 * return the same location field, which stays null until something assigns it.
 */
package gnss;

import android.location.Location;

/**
 * The last location and satellites the screen received, kept for pages built later.
 */
public class GnssSettingsStore implements LocationSettings, GnssState {
    public final ObservableProperty satelliteState = new ObservableProperty(null);
    public Location location;

    @Override
    public final Location getLocation() {
        return location;
    }

    @Override
    public final Object getSnapshot() {
        return location;
    }
}
