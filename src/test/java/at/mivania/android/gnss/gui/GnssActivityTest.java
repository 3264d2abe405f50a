/*
 * Exercises GnssActivity's first two pages and its options menu against a simulated location
 * provider, GNSS status and sensors. Preferences and sensors are arranged before each activity is
 * built. Fixes go in either through the shadow LocationManager plus a looper drain (feed) or
 * straight into MotionPage.updateLocation, which bypasses the provider. The expected strings pin
 * the formatting: m/s converted to km/h, bearing as a compass letter, and altitude with or without
 * the geoid height.
 */
package at.mivania.android.gnss.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowSensor;

import java.util.Set;

import gnss.CompassView;
import gnss.MotionPage;
import gnss.ViewHelper;

@RunWith(RobolectricTestRunner.class)
public class GnssActivityTest {
	/**
	 * Fine-location permission is granted before each test, ahead of any activity being built.
	 */
	@Before
	public void grant() {
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
	}

	/**
	 * Position, altitude, bearing 90° and vertical accuracy 3 m are fixed; only the speed, in m/s,
	 * varies.
	 */
	private static Location fix(float speed) {
		final Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(48.2);
		location.setLongitude(16.37);
		location.setAltitude(200);
		location.setSpeed(speed);
		location.setBearing(90f);
		location.setVerticalAccuracyMeters(3f);
		return location;
	}

	private static void feed(Location location) {
		Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
		// Idling delivers the posted location callback before the test reads any view.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Object view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void motionPageShowsTheFix() {
		final GnssActivity activity = Robolectric.buildActivity(GnssActivity.class).setup().get();
		final MotionPage page = (MotionPage) activity.pages[0];
		// Before any fix the no-motion message is shown, and it disappears once a fix arrives.
		assertTrue(page.noMotionView.message.isShown());
		feed(fix(2.5f));
		// 2.5 m/s × 3.6 = 9.0 km/h, shown with one decimal, while the 90° bearing shows as "E".
		assertEquals("9.0", text(page.speedCell.valueView));
		assertEquals("E", text(page.bearingCell.valueView));
		assertEquals("200", text(page.altitudeCell.valueView));
		assertFalse(page.noMotionView.message.isShown());
	}

	@Test
	public void speedLosesItsDecimalFrom995() {
		final GnssActivity activity = Robolectric.buildActivity(GnssActivity.class).setup().get();
		final MotionPage page = (MotionPage) activity.pages[0];
		// 9.94 km/h keeps one decimal as "9.9", but 9.96 km/h rounds to 10.0 and is shown as "10",
		// so the decimal is dropped once the rounded value reaches 10.
		page.updateLocation(fix(9.94f / 3.6f));
		assertEquals("9.9", text(page.speedCell.valueView));
		page.updateLocation(fix(9.96f / 3.6f));
		assertEquals("10", text(page.speedCell.valueView));
	}

	@Test
	public void bearingInDegreesAndKeepScreenOnFollowTheSettings() {
		// commit() writes synchronously, so both settings exist before the activity below reads
		// them.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("gui.bearing.showInDegrees", true)
				.putBoolean("keepScreenOn", true).commit();
		final GnssActivity activity = Robolectric.buildActivity(GnssActivity.class).setup().get();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		final MotionPage page = (MotionPage) activity.pages[0];
		page.updateLocation(fix(1f));
		// With degrees switched on, the value cell shows "90" and the compass letter moves to the
		// accuracy cell.
		assertEquals("90", text(page.bearingCell.valueView));
		assertEquals("E", text(page.bearingCell.accuracyView));
	}

	@Test
	public void skyPlotShowsTheReportedSatellitesWithOrWithoutACompass() {
		final GnssActivity activity = Robolectric.buildActivity(GnssActivity.class).setup().get();
		final CompassView page = (CompassView) activity.pages[1];
		// Both are null before any status arrives and while the device lacks an accelerometer and
		// a magnetometer.
		assertNull(page.satellites);
		assertNull(page.compassButton);
		final GnssStatus.Builder status = new GnssStatus.Builder();
		// Arguments run constellation, svid, C/N0, elevation, azimuth; the Galileo satellite is
		// not used in fix, yet it is still counted below.
		status.addSatellite(GnssStatus.CONSTELLATION_GPS, 5, 35f, 60f, 45f, true, true, true, false, 0f, false, 0f);
		status.addSatellite(GnssStatus.CONSTELLATION_GALILEO, 3, 30f, 20f, 200f, true, true, false, false, 0f, false, 0f);
		Shadows.shadowOf((LocationManager) activity.getSystemService(LocationManager.class)).simulateGnssStatus(status.build());
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, page.satellites.size());
		// The drawable's satellites are read as a raw Set and must hold the same count as the
		// page's list.
		assertEquals(2, ((Set) page.drawable.satellites).size());

		final SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		// Sensors added now matter only to activities built afterwards, so a second activity is
		// built to find the compass button.
		Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
		assertNotNull(((CompassView) Robolectric.buildActivity(GnssActivity.class).setup().get().pages[1]).compassButton);
	}

	@Test
	public void menuShowsLocationItemsWithAFixAndPressureWithASensor() {
		final SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE));
		final GnssActivity activity = Robolectric.buildActivity(GnssActivity.class).setup().get();
		// The menu is created by hand on a RoboMenu and its items are checked by position, so
		// reordering the menu changes these indices.
		final RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		// Items 0 and 1 need a fix, and item 7 needs the pressure sensor registered above.
		assertFalse(menu.getItem(0).isVisible());
		assertFalse(menu.getItem(1).isVisible());
		assertTrue(menu.getItem(7).isVisible());
		feed(fix(1f));
		// The same menu object updates its item visibility once the fix is delivered.
		assertTrue(menu.getItem(0).isVisible());
		assertTrue(menu.getItem(1).isVisible());
	}

	@Test
	public void seaLevelAltitudeTakesOffTheGeoidHeight() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("altitude.format", "MSL").commit();
		final GnssActivity activity = Robolectric.buildActivity(GnssActivity.class).setup().get();
		final MotionPage page = (MotionPage) activity.pages[0];
		// MSL altitude = 200 − 45.2 geoid height = 154.8, shown as "155"; the accuracy cell keeps
		// ±3 and names the WGS84 offset.
		page.updateLocation(fix(1f));
		assertEquals("155", text(page.altitudeCell.valueView));
		assertEquals("±3 (WGS84-45.2)", text(page.altitudeCell.accuracyView));
	}

	@Test
	public void geoidHeightIsInterpolatedFromTheGrid() {
		// Tolerances of 0.5 m and 1 m allow for the interpolation between grid points.
		assertEquals(45.2, ViewHelper.geoidHeight(48.2, 16.37), 0.5);
		assertEquals(-92, ViewHelper.geoidHeight(-5, 78), 1);
	}
}
