/*
 * Feeds fake accelerometer and magnetometer readings to the compass screen and checks that the
 * sky-plot drawable turns with the heading. It also checks that a simulated GNSS status puts its
 * satellite on the plot and that pausing removes the sensor listeners. Location permission is
 * granted and both sensors are registered before setup, so the activity can subscribe to them as
 * it starts.
 */
package at.mivania.android.gnss.gui.compass;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Looper;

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

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {
	@Test
	public void headingTurnsTheSkyPlotWithTheSatellitesOnIt() {
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		final ShadowSensorManager sensors = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
		final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
		sensors.addSensor(accelerometer);
		sensors.addSensor(magnetometer);
		final ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
		final CompassActivity activity = controller.get();
		assertEquals("Compass", activity.getTitle().toString());
		// Lying flat, north along the device's -x axis: its top points east.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {0f, 0f, 9.81f}).build());
		// With gravity straight along z and the field pointing along -x and down, the heading is
		// east, which the drawable shows as a turn of -90°, give or take half a degree.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[] {-20f, 0f, -40f}).build());
		assertEquals(-90f, activity.drawable.rotation, 0.5f);
		final GnssStatus.Builder status = new GnssStatus.Builder();
		// One GPS satellite, number 5, at 35 dB-Hz, 60° elevation and 45° azimuth, with ephemeris
		// and almanac, used in the fix.
		status.addSatellite(GnssStatus.CONSTELLATION_GPS, 5, 35f, 60f, 45f, true, true, true, false, 0f, false, 0f);
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateGnssStatus(status.build());
		// Idling the main looper lets the simulated status reach the activity before the
		// satellites are counted.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		// One satellite in gives exactly one entry in the drawable's satellite set.
		assertEquals(1, ((Set) activity.drawable.satellites).size());
		controller.pause();
		assertEquals(0, sensors.getListeners().size());
	}
}
