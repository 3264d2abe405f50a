/*
 * Owns one GnssLocationProvider whose callbacks run on the main looper, and registers itself as
 * that provider's listener, so fixes and satellite sets arrive in updateLocation and
 * setSatellites. Each value is stored in the inherited fields first and then passed to those
 * registered listeners that implement the matching interface. Callers add or remove listeners in
 * the set and then call refresh, which starts or stops provider updates to match.
 */
package gnss;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * The main screen's GNSS data: GPS fixes and satellites from a GnssLocationProvider, kept and
 * passed on to the listeners (pages). Updates run while there are listeners.
 */
public final class GnssSource extends GnssSettingsStore implements LocationConsumer, SatelliteView {
    /**
     * Listeners are notified in the order they were added. The set is raw, so any object can join,
     * but only the matching interfaces receive calls.
     */
    public final Set listeners = new LinkedHashSet();
    public final GnssLocationProvider provider;
    public final SensorManager sensorManager;
    public final Context context;
    /**
     * Mirrors whether provider updates are on, so refresh calls start or stop only when the wanted
     * state changes.
     */
    public boolean running = false;

    public GnssSource(Context context) {
        this.context = context;
        provider = new GnssLocationProvider((LocationManager) context.getSystemService(Context.LOCATION_SERVICE),
                new Handler(Looper.getMainLooper()), 0);
        provider.listeners.add(this);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /** The accelerometer and the magnetometer, null where the device lacks one. */
    public Sensor[] getSensors() {
        return new Sensor[] {sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)};
    }

    /**
     * Starts the updates when the first listener came and the app may locate, stops them when
     * the last left.
     */
    public void refresh() {
        // Example: if listeners are present but fine location permission is denied, wanted is
        // false, so a running provider is stopped and a stopped one stays stopped.
        final boolean wanted = !listeners.isEmpty()
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (wanted != running) {
            running = wanted;
            if (wanted) {
                provider.startUpdates();
            } else {
                provider.stopUpdates();
            }
        }
    }

    @Override
    public void updateLocation(Location location) {
        this.location = location;
        // Iterates over a copy, so a listener can add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (Object listener : listeners.toArray()) {
            if (listener instanceof LocationConsumer) {
                ((LocationConsumer) listener).updateLocation(location);
            }
        }
    }

    @Override
    public void setSatellites(TreeSet satellites) {
        // The set is stored before fanning out, so the state holds the latest satellites even for
        // listeners added after this call.
        satelliteState.value = satellites;
        for (Object listener : listeners.toArray()) {
            if (listener instanceof SatelliteView) {
                ((SatelliteView) listener).setSatellites(satellites);
            }
        }
    }
}
