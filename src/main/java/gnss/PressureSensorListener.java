/*
 * Receives barometer events and routes each event's first value to its owner according to kind.
 * Kind 0 stores it in the recording service's pressureHpa field. Kind 2 feeds it to a
 * PressureSensorListener2's valueConsumer.
 */
package gnss;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import at.mivania.android.gnss.gui.gpx.service.GpxForegroundService;

/**
 * Air pressure readings (hPa) for their owner. Kind 0: the recording service keeps the latest
 * for pressure altitude. Kind 2: a PressureSensorListener2 passes each to its consumer.
 */
public final class PressureSensorListener implements SensorEventListener {
    public final int kind;
    /**
     * Cast on every event to the type that matches kind, so owner and kind must agree or a
     * ClassCastException follows.
     */
    public final Object owner;

    public PressureSensorListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (kind) {
            case 0:
                ((GpxForegroundService) owner).pressureHpa = event.values[0];
                break;
            case 2:
                ((PressureSensorListener2) owner).valueConsumer.accept(event.values[0]);
                break;
            default:
                // Readings for any other kind are dropped.
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
