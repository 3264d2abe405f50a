/*
 * Draws a SkyPlotDrawable that fills a plain View, turns it with the device heading, and takes
 * satellites as a SatelliteView. This activity creates its own GnssSource. onResume adds itself as
 * a listener, refreshes the source and registers for every non-null sensor the source lists;
 * onPause undoes these steps. Each sensor event updates either the gravity or the geomagnetic
 * vector. When a rotation matrix can be formed, it sets the drawable's rotation and redraws.
 */
package at.mivania.android.gnss.gui.compass;

import android.app.Activity;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import gnss.GnssSource;
import gnss.SatelliteView;
import gnss.SkyPlotDrawable;

import java.util.TreeSet;

import zh.mivania.android.gnst.R;

/**
 * The compass: the sky plot turned with the device's heading (accelerometer and magnetometer),
 * with the satellites from the GPS.
 */
public final class CompassActivity extends Activity implements SensorEventListener, SatelliteView {
	public GnssSource source;
	public SkyPlotDrawable drawable;
	public View plot;
	/**
	 * Last accelerometer and magnetometer readings; both start at zero, so getRotationMatrix fails
	 * and no heading is set until both sensors have reported.
	 */
	public final float[] gravity = new float[3];
	public final float[] geomagnetic = new float[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.compass);
		source = new GnssSource(this);
		drawable = new SkyPlotDrawable(this);
		plot = new View(this) {
			@Override
			protected void onDraw(Canvas canvas) {
				// Bounds are set on every draw so the plot follows the view's current size.
				drawable.setBounds(0, 0, getWidth(), getHeight());
				drawable.draw(canvas);
			}
		};
		setContentView(plot);
	}

	@Override
	protected void onResume() {
		super.onResume();
		source.listeners.add(this);
		source.refresh();
		for (Sensor sensor : source.getSensors()) {
			if (sensor != null) {
				source.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
			}
		}
	}

	@Override
	protected void onPause() {
		source.sensorManager.unregisterListener(this);
		source.listeners.remove(this);
		source.refresh();
		super.onPause();
	}

	@Override
	public void setSatellites(TreeSet satellites) {
		// The set is assigned, not copied, and the invalidate redraws the plot with it.
		drawable.satellites = satellites;
		plot.invalidate();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Any sensor that is not the accelerometer is treated as the magnetometer.
		System.arraycopy(event.values, 0, event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? gravity : geomagnetic, 0, 3);
		final float[] rotation = new float[9];
		if (SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
			// orientation[0] is the azimuth in radians, converted to degrees below.
			final float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
			// North turns against the heading.
			drawable.rotation = (float) -Math.toDegrees(orientation[0]);
			plot.invalidate();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
