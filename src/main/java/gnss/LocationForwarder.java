/*
 * Passes each location it gets to the wrapped receiver, and drops the location when the receiver
 * is null.
 */
package gnss;

import android.location.Location;

public final class LocationForwarder implements LocationSink {
    public final LocationReceiver receiver;

    public LocationForwarder(LocationReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onLocation(Location location) {
        LocationReceiver receiver = this.receiver;
        if (receiver != null) {
            receiver.onLocationChanged(location);
        }
    }
}
