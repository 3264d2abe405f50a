/*
 * Relays each GPS fix to the provider's listeners. For every mode except 1 it first stamps the
 * provider's FixState with the fix time and marks it as having a fix and as reported.
 */
package gnss;

import android.location.Location;

/**
 * Receives the GPS provider's locations for a GnssLocationProvider; in mode 0 it also keeps the
 * provider's FixState.
 */
public final class GnssLocationListener implements LocationHandler {
    public final GnssLocationProvider provider;
    public final int mode;

    public GnssLocationListener(GnssLocationProvider provider, int mode) {
        this.provider = provider;
        this.mode = mode;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (mode != 1) {
            // Casts fixState to FixState whenever mode is not 1, so a provider built for any other
            // mode must hold a FixState there, or this throws.
            final FixState state = (FixState) provider.fixState;
            state.timestamp = location.getTime();
            state.hasFix = true;
            state.reported = true;
        }
        provider.notifyListeners(location);
    }
}
