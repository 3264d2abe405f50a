/*
 * Runs Android location updates for several owners and hands each fix to all of their sinks.
 * addCallback stores one forwarder per owner and calls update. update starts the platform request
 * when the first sink arrives and stops it when the map is empty. Settings changed while updates
 * run take effect only through restart. start builds the request from the fields, and the platform
 * calls onLocationChanged on the main thread, which passes the fix to every sink; active mirrors
 * whether this object is registered with LocationManager.
 */
package gnss;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Location updates for a set of receivers, keyed by their owner. The updates run while there is a
 * receiver; a request that does not start on its own (autoStart false) only listens to the fixes
 * other requests bring (the passive provider).
 */
public class LocationRequest implements LocationListener {
    public final Context context;
    /** The sinks, by owner; update() applies a change. */
    public final Map<Object, LocationSink> listeners = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The least distance in metres between two fixes (a Float); restart() applies a change. */
    public final ObservableProperty smallestDisplacement = new ObservableProperty(0f);
    public Priority priority = Priority.HIGHEST;
    public long intervalMs = 5000;
    public long fastestIntervalMs = 1000;
    public boolean autoStart = true;
    /**
     * True only after requestLocationUpdates returned without an exception; stop clears it.
     */
    public boolean active;

    public LocationRequest(Context context) {
        this.context = context;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public void setIntervalMs(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public void setInterval(long intervalMs) {
        setIntervalMs(intervalMs);
    }

    public void setFastestIntervalMs(long fastestIntervalMs) {
        this.fastestIntervalMs = fastestIntervalMs;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    /** Adds the owner's receiver and starts the updates if they are not running. */
    public void addCallback(Object owner, LocationReceiver receiver) {
        // Putting under an existing owner replaces its forwarder, so one owner never gets the same
        // fix twice.
        listeners.put(owner, new LocationForwarder(receiver));
        update();
    }

    public void requestUpdates(Object owner, LocationReceiver receiver) {
        addCallback(owner, receiver);
    }

    public boolean isActive() {
        return active;
    }

    /** Starts the updates when there are listeners and stops them when there are none. */
    public void update() {
        if (listeners.isEmpty()) {
            stop();
        } else if (!active) {
            start();
        }
    }

    /** Applies changed settings to running updates. */
    public void restart() {
        stop();
        update();
    }

    /** Without the location permission the request stays inactive. */
    private void start() {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A request that does not start on its own never turns on a provider itself.
        final String provider = autoStart ? priority.provider : LocationManager.PASSIVE_PROVIDER;
        final float displacement = (Float) smallestDisplacement.get();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The minimum interval is capped at the interval: with fastest 1000 and interval
                // 5000 it is 1000, and with a fastest of 8000 it becomes 5000.
                manager.requestLocationUpdates(provider, new android.location.LocationRequest.Builder(intervalMs)
                        .setMinUpdateIntervalMillis(Math.min(fastestIntervalMs, intervalMs)).setMinUpdateDistanceMeters(displacement)
                        .setQuality(priority.quality).build(), context.getMainExecutor(), this);
            } else {
                // Older platforms take only the interval and distance here, so fastestIntervalMs
                // and the priority's quality are not passed.
                manager.requestLocationUpdates(provider, intervalMs, displacement, this, Looper.getMainLooper());
            }
            active = true;
        } catch (SecurityException | IllegalArgumentException e) {
            // A missing location permission (SecurityException) or a provider the device lacks
            // (IllegalArgumentException) leaves the request inactive, so the next update or
            // restart tries again.
            active = false;
        }
    }

    private void stop() {
        // Guarded so stop is harmless when nothing is registered, as in restart on an inactive
        // request.
        if (active) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
            active = false;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // A snapshot of the sinks, so a sink may add or remove owners while the fix is being
        // handed out.
        for (LocationSink sink : new ArrayList<>(listeners.values())) {
            sink.onLocation(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
