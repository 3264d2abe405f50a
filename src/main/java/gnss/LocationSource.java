/*
 * Holds the location manager, the handler and the listener set shared by location sources whose
 * subclasses define how updates start and stop.
 */
package gnss;

import android.location.LocationManager;
import android.os.Handler;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A source of locations for its listeners; start and stop are the subclass's.
 */
public abstract class LocationSource {
    public final LocationManager locationManager;
    public final Handler handler;
    /**
     * Insertion-ordered and untyped; what it holds is up to the subclasses.
     */
    public final Set listeners = new LinkedHashSet();

    public LocationSource(LocationManager locationManager, Handler handler) {
        this.locationManager = locationManager;
        this.handler = handler;
    }

    public abstract void startUpdates();

    public abstract void stopUpdates();
}
