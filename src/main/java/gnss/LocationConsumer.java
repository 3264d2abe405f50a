/*
 * Receives fixes through updateLocation; onLocation by default simply forwards to it.
 */
package gnss;

import android.location.Location;

public interface LocationConsumer {
    void updateLocation(Location location);

    default void onLocation(Location location) {
        updateLocation(location);
    }
}
