package gnss;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import at.mivania.android.gnss.GnssApp;

import java.util.function.Consumer;

/**
 * Binds a pressure sensor listener to a lifecycle host, registering it on resume and
 * unregistering it on pause. Runs a callback if the device has no pressure sensor.
 */
public final class PressureSensorListener2 implements LifecycleCallbacks {
    public final Consumer valueConsumer;
    public final Runnable unavailableCallback;
    public final Context context;
    public SensorManager sensorManager = null;
    public Sensor pressureSensor = null;
    public PressureSensorListener pressureListener = null;

    /**
     * Create a new pressure sensor observer and add it to the owner's lifecycle
     *
     * @param context           the application context
     * @param owner             the lifecycle host to register the observer with
     * @param valueConsumer     the consumer of the sensor values
     * @param unavailableAction the action to be executed if the sensor is unavailable
     */
    public PressureSensorListener2(GnssApp context, LifecycleHost owner, ValueCallback valueConsumer, Callback unavailableAction) {
        this.context = context;
        this.valueConsumer = valueConsumer;
        this.unavailableCallback = unavailableAction;
        // Registering here is what delivers onCreate, onResume and onPause.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public final void onPause(LifecycleHost owner) {
        // Unregisters only after onResume has created a listener. The field is not cleared
        // afterwards.
        if (pressureListener != null) {
            sensorManager.unregisterListener(pressureListener);
        }
    }

    @Override
    public final void onResume(LifecycleHost owner) {
        // No sensor means nothing is registered. Each resume creates a fresh listener, and the
        // previous one was unregistered on pause.
        if (pressureSensor != null) {
            pressureListener = new PressureSensorListener(2, this);
            sensorManager.registerListener(pressureListener, pressureSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public final void onCreate(LifecycleHost owner) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The system service may be absent. That case is treated the same as a missing sensor.
        pressureSensor = (sensorManager == null) ? null : sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
        // Runs on every onCreate that finds no sensor, and is skipped when no callback was given.
        if (pressureSensor == null && unavailableCallback != null) {
            unavailableCallback.run();
        }
    }
}
