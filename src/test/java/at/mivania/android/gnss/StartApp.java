/*
 * Runs one activity of the app under Robolectric with native graphics, driven entirely by system
 * properties. run.activity picks the activity, run.extras adds string extras, run.gpx copies a
 * file into the GPX directory, run.page sets GnssActivity.initialIndex, and run.fix feeds a
 * location, satellites and a pressure reading. The device is prepared first: permissions, compass
 * and barometer sensors, and the optional local server. Then the activity is built through setup,
 * the fix is fed and the main looper is drained. Only after that is the decor view printed and
 * drawn, so the output reflects every update the fix caused.
 */
package at.mivania.android.gnss;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import at.mivania.android.gnss.gui.GnssActivity;
import dropbox.LocalDropboxServer;
import gnss.ArgumentCheck;

/**
 * The start for ./run: launches an activity (the launcher by default) as a device would,
 * with the intent extras and GPS fix given in system properties, prints the view tree and
 * writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// An empty name keeps the default activity, because the match below is skipped for it.
		final String name = System.getProperty("run.activity", "");
		final Intent intent = new Intent(Intent.ACTION_MAIN);
		// The activity named by its simple or full name, as the manifest lists it.
		String className = "at.mivania.android.gnss.gui.GnssActivity";
		// Every activity the manifest declares is tried, and a later match overrides an earlier
		// one, so when two classes share a simple name the last one listed wins. For example,
		// "GnssActivity" matches "at.mivania.android.gnss.gui.GnssActivity" through the suffix
		// ".GnssActivity".
		for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
				.getPackageInfo("zh.mivania.android.gnst", PackageManager.GET_ACTIVITIES).activities) {
			if (!name.isEmpty() && (info.name.equals(name) || info.name.endsWith("." + name))) {
				className = info.name;
			}
		}
		intent.setClassName("zh.mivania.android.gnst", className);
		// Extras are space-separated key=value pairs, so no value can contain a space, and each
		// becomes a String extra; for example "page=2 mode=x" gives page→"2" and mode→"x".
		for (String extra : System.getProperty("run.extras", "").split(" ")) {
			final int eq = extra.indexOf('=');
			// The test eq > 0 skips pieces without '=' and pieces with an empty key. It also skips
			// the single empty piece that an unset property splits into.
			if (eq > 0) {
				intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
			}
		}
		// Permissions are granted before the activity exists, so its creation already finds them
		// held.
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
		// The Dropbox screen talks to the local stand-in of the Dropbox API server.
		final LocalDropboxServer dropbox = name.contains("Dropbox") ? LocalDropboxServer.start() : null;
		// A device with a compass (accelerometer and magnetometer) and a barometer.
		final SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		// Sensors are registered before the activity is built, so any lookup during creation finds
		// them; feedFix later sends its pressure reading to the TYPE_PRESSURE one.
		for (int type : new int[] {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_PRESSURE}) {
			Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
		}
		// A GPX file of the user's, as if it were one of the saved tracks.
		final String gpx = System.getProperty("run.gpx", "");
		if (!gpx.isEmpty()) {
			// REPLACE_EXISTING lets repeated runs copy the same file, and the copy keeps the
			// source's file name.
			Files.copy(Paths.get(gpx), new File(ArgumentCheck.getGpxDirectory(), new File(gpx).getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		// Assigned before the build, so the value is already in place when the activity is
		// created; a non-numeric property fails here with NumberFormatException.
		GnssActivity.initialIndex = Integer.parseInt(System.getProperty("run.page", "0"));
		// asSubclass throws ClassCastException if the resolved class is not an Activity.
		final Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		final ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
		final String fix = System.getProperty("run.fix", "");
		// The fix goes in only after setup, because feedFix needs the live activity to reach its
		// LocationManager and SensorManager.
		if (!fix.isEmpty()) {
			feedFix(controller.get(), fix.split(","));
		}
		// Drains the callbacks posted to the main looper, so the view tree reflects the fix before
		// it is printed.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		final View root = controller.get().getWindow().getDecorView();
		print(root, "");
		// createBitmap rejects a zero width or height, so a decor view that was never laid out
		// still gets a 1×1 bitmap.
		final Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Stopped only when it was started above.
		if (dropbox != null) {
			dropbox.stop();
		}
	}

	/** A GPS fix "lat,lon,alt,speed,bearing" and a few satellites, as the device would report them. */
	private static void feedFix(Activity activity, String[] v) {
		// Expects exactly five comma-separated numbers: fewer throw ArrayIndexOutOfBoundsException
		// and a malformed one throws NumberFormatException. The satellite status is sent before
		// the location.
		final ShadowLocationManager device = Shadows.shadowOf((LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE));
		final GnssStatus.Builder status = new GnssStatus.Builder();
		// Each row is {constellation, svid, azimuth, elevation}; the call below passes sat[3]
		// before sat[2] because GnssStatus.Builder.addSatellite takes elevation before azimuth.
		final int[][] satellites = {{GnssStatus.CONSTELLATION_GPS, 5, 45, 60}, {GnssStatus.CONSTELLATION_GPS, 12, 130, 35},
				{GnssStatus.CONSTELLATION_GALILEO, 3, 220, 50}, {GnssStatus.CONSTELLATION_GLONASS, 7, 300, 20}, {GnssStatus.CONSTELLATION_BEIDOU, 21, 80, 10}};
		for (int[] sat : satellites) {
			// Every satellite gets C/N0 35 dB-Hz and is flagged as having ephemeris and almanac
			// and as used in fix, with no carrier frequency and no baseband C/N0.
			status.addSatellite(sat[0], sat[1], 35f, sat[3], sat[2], true, true, true, false, 0f, false, 0f);
		}
		device.simulateGnssStatus(status.build());
		final Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(Double.parseDouble(v[0]));
		location.setLongitude(Double.parseDouble(v[1]));
		location.setAltitude(Double.parseDouble(v[2]));
		location.setSpeed(Float.parseFloat(v[3]));
		location.setBearing(Float.parseFloat(v[4]));
		// The accuracies are fixed, so only position, altitude, speed and bearing vary from run to
		// run; the time is the current wall clock.
		location.setAccuracy(5f);
		location.setVerticalAccuracyMeters(3f);
		location.setSpeedAccuracyMetersPerSecond(0.5f);
		location.setBearingAccuracyDegrees(5f);
		location.setTime(System.currentTimeMillis());
		device.simulateLocation(location);
		// The barometer reads the pressure at that altitude in the standard atmosphere.
		final SensorManager sensors = activity.getSystemService(SensorManager.class);
		// Standard-atmosphere formula in hPa, 1013.25·(1 − h/44330)^5.255: h = 0 gives 1013.25,
		// and h = 180 gives about 992.
		Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_PRESSURE))
				.setValues(new float[] {(float) (1013.25 * Math.pow(1 - location.getAltitude() / 44330, 5.255))}).build());
	}

	private static void print(View view, String indent) {
		// Prints one line per view: the simple class name, the id in hex after '#', any non-empty
		// text in quotes, and "(hidden)" unless the view is VISIBLE, for example TextView "9.0".
		final StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			line.append(" #").append(Integer.toHexString(view.getId()));
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			line.append(" \"").append(((TextView) view).getText()).append('"');
		}
		if (view.getVisibility() != View.VISIBLE) {
			line.append(" (hidden)");
		}
		System.out.println(line);
		// Children follow their parent depth-first, each level indented two more spaces.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
