/*
 * Feeds GPS fixes and GNSS status to the listeners of a LocationSource through paired listener
 * objects. Mode 0 asks for a fix every second with no distance filter. Any other mode asks for one
 * every minute, with updates only after 1000 m of movement. startUpdates and stopUpdates register
 * and unregister the same two objects in mirrored order. notifyListeners passes each location to
 * every registered consumer.
 */
package gnss;

import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.util.Log;

import java.util.Set;

public final class GnssLocationProvider extends LocationSource {

	/**
	 * Chooses the listener variant and the update rate. Only 0 gets the fast rate in startUpdates.
	 */
	public final int mode;
	public final GnssStatus.Callback statusCallback;
	public final LocationHandler locationListener;
	/**
	 * Starting fix state, set for every mode except 1; mode 1 keeps null.
	 */
	public Object fixState;

	public GnssLocationProvider(final LocationManager locationManager, final Handler handler,
								final int mode) {
    	super(locationManager, handler);

		this.mode = mode;
		// Modes other than 1, including 0, get listeners built with variant 0.
		switch (mode) {
			default: {
				final FixState state = new FixState();
				state.timestamp = 0L;
				state.hasFix = false;
				state.reported = false;
				this.fixState = state;
				this.locationListener = new GnssLocationListener(this, 0);
				this.statusCallback = new GnssStatusListener(0, this);
				break;
			} case 1: {
				this.fixState = null;
				this.locationListener = new GnssLocationListener(this, 1);
				this.statusCallback = new GnssStatusListener(1, this);
				break;
			}
		}
	}

    @Override
    public void startUpdates() {
    	switch (mode) {
    		case 0: {
    			// 1000 ms minimum interval and 0 m minimum distance, so every GPS fix is
    			// delivered.
    			this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0.0F,
    					(GnssLocationListener) locationListener);
    			this.locationManager.registerGnssStatusCallback(statusCallback, handler);
    			break;
    		} default: {
    			// 60000 ms minimum interval and 1000 m minimum distance.
    			this.locationManager.registerGnssStatusCallback(statusCallback, handler);
        		this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 1000,
        				(GnssLocationListener) locationListener);
    			break;
    		}
    	}
	}

    @Override
    public void stopUpdates()  {
    	switch (mode) {
    		case 0: {
    			// Teardown reverses the registration order of startUpdates for each mode.
    			this.locationManager.unregisterGnssStatusCallback(statusCallback);
    			this.locationManager.removeUpdates((GnssLocationListener) locationListener);
    			break;
    		} default: {
    			this.locationManager.removeUpdates((GnssLocationListener) locationListener);
    			this.locationManager.unregisterGnssStatusCallback(statusCallback);
    			break;
    		}
    	}
	}

    public void notifyListeners(final Location location) {

   		for (final LocationConsumer listener : (Set<LocationConsumer>) listeners)
   			try {
   				// Each listener runs inside its own try, so a failing consumer is logged and the
   				// rest still receive the location.
   				listener.onLocation(location);
   			} catch (Throwable e) {
   				android.util.Log
   						.e("GnssLocationListeners", "callListeners", e);
   			}
    }
}
