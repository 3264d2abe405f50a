/*
 * Declares the callback that receives each location fix a forwarder passes on.
 */
package gnss;

import android.location.Location;

/**
 * Receives fixes through a LocationForwarder.
 */
public interface LocationReceiver {
    void onLocationChanged(Location location);
}
