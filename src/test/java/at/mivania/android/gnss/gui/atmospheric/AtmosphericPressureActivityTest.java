/*
 * Drives the pressure screen through a Robolectric sensor shadow. A reading of 1000 hPa must show
 * as the pressure plus its standard-atmosphere altitude, and pausing must unregister the listener.
 * A device without a pressure sensor gets a message instead.
 */
package at.mivania.android.gnss.gui.atmospheric;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import zh.mivania.android.gnst.R;

@RunWith(RobolectricTestRunner.class)
public class AtmosphericPressureActivityTest {
	@Test
	public void showsThePressureAndItsAltitudeWhileShown() {
		final ShadowSensorManager sensors = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
		final Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
		// The sensor is added before the activity is set up; without it the screen shows the
		// no-sensor message, as the second test checks.
		sensors.addSensor(sensor);
		final ActivityController<AtmosphericPressureActivity> controller = Robolectric.buildActivity(AtmosphericPressureActivity.class).setup();
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {1000f}).build());
		// 1000 hPa lies below the 1013.25 hPa standard sea-level pressure, so the altitude comes
		// out positive, 111 m.
		assertEquals("1000.0 hPa\n111 m above sea level (standard atmosphere)", controller.get().text.getText().toString());
		controller.pause();
		// Pausing must leave no listener at all on the sensor manager.
		assertEquals(0, sensors.getListeners().size());
	}

	@Test
	public void saysWhenThereIsNoPressureSensor() {
		final AtmosphericPressureActivity activity = Robolectric.buildActivity(AtmosphericPressureActivity.class).setup().get();
		assertEquals(activity.getString(R.string.noPressureSensor), activity.text.getText().toString());
	}
}
