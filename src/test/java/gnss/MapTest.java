/*
 * Robolectric tests for ShowMyLocationsActivity, for map styles, for GPX distance labels and for
 * importing map files. open() builds the locations screen from intent extras, optionally with a
 * saved-state bundle. feed() pushes simulated GPS fixes through the shadow LocationManager. find()
 * digs views out of the window so the tests can read the MapRenderView's markers, camera and
 * style. The tests use the static idle() to run pending main-looper work after each step.
 */
package gnss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import at.mivania.android.gnss.gui.myLocs.ShowMyLocationsActivity;
import zh.mivania.android.gnst.R;

/** The map, the locations map and map files. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
	/**
	 * Home as the JSON string the screen expects in its "location" extra; the tests reuse it as
	 * the place the screen is about.
	 */
	private static final String HOME = new LocationItem("Home", 47.07, 15.44, Double.NaN, 0).toJson().toString();

	@Before
	public void grant() {
		shadowOf(getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
	}

	/**
	 * Depth-first search that returns the first view of the given type. It stops descending as
	 * soon as the view itself matches and returns null when nothing in the subtree matches.
	 */
	public static <T extends View> T find(View view, Class<T> type) {
		for (int i = 0; !type.isInstance(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) return found;
		}
		return type.isInstance(view) ? type.cast(view) : null;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A GPS fix two seconds after the last (location requests throttle faster ones). */
	public static void feed(double lat, double lon) {
		// Moving the clock forward first means the elapsed-realtime stamp set below is two seconds
		// later than the previous fix's.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(lat);
		fix.setLongitude(lon);
		fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf((LocationManager) getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
		idle();
	}

	/**
	 * Builds the locations screen with "location" and an "others" array holding Work and an empty
	 * object. The empty object yields no marker, as the marker test shows. A non-null bundle is
	 * passed to setup as restored state.
	 */
	private static ShowMyLocationsActivity open(String location, Bundle saved) {
		Intent intent = new Intent().putExtra("location", location)
				.putExtra("others", "[" + new LocationItem("Work", 47.05, 15.47, Double.NaN, 0).toJson() + ",{}]");
		ActivityController<ShowMyLocationsActivity> controller = Robolectric.buildActivity(ShowMyLocationsActivity.class, intent);
		ShowMyLocationsActivity activity = (saved == null ? controller.setup() : controller.setup(saved)).get();
		idle();
		return activity;
	}

	@Test
	public void myLocationsMapShowsThePlacesAndNavigates() {
		ShowMyLocationsActivity activity = open(HOME, null);
		MapRenderView view = find(activity.getWindow().getDecorView(), MapRenderView.class);
		StringBuilder markers = new StringBuilder();
		MapMarker home = null;
		// Collects marker titles in drawing order and appends "*" to the one whose info window is
		// open. home ends up as the last marker, which is Home.
		for (Object item : view.items)
			if (item instanceof MapMarker) {
				markers.append(((MapMarker) item).options.title).append(((MapMarker) item).isInfoWindowShown() ? "* " : " ");
				home = (MapMarker) item;
			}
		assertEquals("Work Home* ", markers.toString());
		// The camera starts on the given place at zoom 16.
		assertEquals(47.07, view.latitude, 1e-9);
		assertEquals(16, view.zoom, 1e-6);
		// A tap on Home's info window asks for directions there.
		RectF window = view.infoWindow(home.options);
		// A single ACTION_UP at the window's centre is enough to count as a tap on it.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, window.centerX(), window.centerY(), 0));
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("47.07,15.44"));

		RoboMenu menu = new RoboMenu(activity);
		// The asserts below rely on the menu order: 0 navigates, 1 follows, 3 draws a route line.
		activity.onCreateOptionsMenu(menu);
		((RoboMenuItem) menu.getItem(0)).click(); // navigate
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("47.07,15.44"));
		feed(47.0, 15.0);
		// The simulated fix sets no speed, altitude or accuracy, so all three readouts are zero.
		assertEquals("0.0 km/h   0 m   ±0 m", activity.currentValues.getText().toString());
		find(activity.getWindow().getDecorView(), FloatingIconView.class).imageView.performClick(); // centre on me
		assertEquals(47.0, view.latitude, 1e-9);
		((RoboMenuItem) menu.getItem(1)).click(); // follow
		// With follow on, each new fix moves the camera.
		feed(46.9, 15.1);
		assertEquals(46.9, view.latitude, 1e-9);
		((RoboMenuItem) menu.getItem(3)).click(); // route line from me to the place
		// The route line is appended last and runs from the current fix to the place, hence two
		// points.
		assertEquals(2, ((PolylineOptionsData) view.items.get(view.items.size() - 1)).points.size());

		MarkerItem work = new MarkerItem(47.05, 15.47, "Work", null, null, 1f);
		activity.onMarkerAction(work, "Directions");
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("47.05,15.47"));
		activity.onMarkerAction(work, "share");
		// Share starts no activity from here.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Without a maps app both ways to navigate show an error, and the screen stays.
		shadowOf(getApplication()).checkActivities(true);
		int shown = ShadowDialog.getShownDialogs().size();
		((RoboMenuItem) menu.getItem(0)).click();
		activity.onMarkerAction(work, "directions");
		// One dialog comes from the menu item and one from the marker action, so the lowercase
		// "directions" is handled like "Directions".
		assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
		assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void myLocationsMapKeepsItsCameraAndNeedsALocation() {
		ShowMyLocationsActivity activity = open(HOME, null);
		// The camera is moved away from the place and then saved, so the reopened screen can only
		// show 47.5/12.5 if it restores state.
		activity.mapFragment.setCenterZoom(47.5, 15.5, 12.5);
		Bundle saved = new Bundle();
		activity.onSaveInstanceState(saved);
		MapRenderView view = find(open(HOME, saved).getWindow().getDecorView(), MapRenderView.class);
		assertEquals(47.5, view.latitude, 1e-9);
		assertEquals(12.5, view.zoom, 1e-6);
		// A location extra that is not valid JSON makes the screen finish at once.
		assertTrue(open("nope", null).isFinishing());
		// The display settings hide the current values on this screen.
		AppServices.getInstance().putBoolean(AppServices.visibilityKey(ShowMyLocationsActivity.class), false);
		ShowMyLocationsActivity hidden = open(HOME, null);
		feed(47.0, 15.0);
		// With the values hidden, the field is never created, even after a fix arrives.
		assertNull(hidden.currentValues);
	}

	@Test
	public void mapTypesAndNightStyles() {
		// Preferences are seeded before open so the first map type and style come from them.
		AppServices.getInstance().putString("maps.type", "GRAY");
		AppServices.getInstance().putString("maps.nightMode", "ALWAYS");
		ShowMyLocationsActivity activity = open(HOME, null);
		MapRenderView view = find(activity.getWindow().getDecorView(), MapRenderView.class);
		assertEquals(1, view.mapType);
		// Night mode ALWAYS gives the gray map its night style.
		assertEquals(MapStyleLoader.load(activity, R.raw.google_mapstyle_grayscale_night), view.style);
		GoogleMapDelegate map = (GoogleMapDelegate) activity.mapFragment;
		// The second argument chooses the night style, as the asserts after each call show.
		map.setMapType(MapType.NORMAL, true);
		assertEquals(MapStyleLoader.load(activity, R.raw.google_mapstyle_night), view.style);
		map.setMapType(MapType.TERRAIN, true);
		assertEquals(3, view.mapType);
		// Terrain is drawn without any style, even with night on.
		assertNull(view.style);
		map.setMapType(MapType.GRAY, false);
		assertEquals(MapStyleLoader.load(activity, R.raw.google_mapstyle_grayscale), view.style);
	}

	@Test
	public void distanceLabelsCountOnAcrossSegments() throws Exception {
		// along the equator: 1.5 km, then 2 km
		String gpx = "<gpx><trk><trkseg><trkpt lat=\"0\" lon=\"0\"/><trkpt lat=\"0\" lon=\"0.0135\"/></trkseg>"
				+ "<trkseg><trkpt lat=\"0\" lon=\"0.0135\"/><trkpt lat=\"0\" lon=\"0.0315\"/></trkseg></trk></gpx>";
		// Each trkseg becomes one line of the first track.
		RouteSegments route = new GpxData(GpxParser.parse(new ByteArrayInputStream(gpx.getBytes()))).tracks.get(0);
		assertEquals(2, route.lines.size());
		StringBuilder order = new StringBuilder();
		for (Object marker : route.labels) order.append(marker instanceof ArrowMarker ? "> " : ((DistanceLabel) marker).text + " ");
		// An arrow precedes each label, and labels count whole kilometres along the whole track.
		// With 0.0135° of longitude ≈ 1.50 km and 0.0315° ≈ 3.51 km at the equator, the 2 km and 3
		// km marks fall in the second segment.
		assertEquals("> 1 km > 2 km > 3 km > ", order.toString());
	}

	@Test
	public void importMapCopiesIntoTheMapsDirectory() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// A one-byte copy in the internal map directory. After the import, only the copy in the
		// storage directory is listed.
		Files.write(new File(ArgumentCheck.getInternalMapDir(activity), "alps.map").toPath(), new byte[] {1}); // an older copy
		byte[] content = new byte[200_000];
		// Byte 7 marks the content, so the read-back below proves the new bytes were copied.
		content[7] = 42;
		// get() waits for the task, and idle() then runs the UI work that shows the result dialog.
		new ImportTask(activity, new MapFileSource("alps.map", new ByteArrayInputStream(content), (long) content.length)).execute().get();
		idle();
		ArrayList<File> maps = ArgumentCheck.getAvailableMapFiles(activity);
		assertEquals(1, maps.size());
		assertEquals(new File(ArgumentCheck.getMapStorageDir(activity), "alps.map"), maps.get(0));
		assertEquals(42, Files.readAllBytes(maps.get(0).toPath())[7]);
		assertEquals(activity.getString(R.string.successfullyImportedMapX, "alps.map"),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// A name that climbs out of the directory must not create a file next to the storage
		// directory, and the error message names the rejected file. The length here is null.
		new ImportTask(activity, new MapFileSource("../evil.map", new ByteArrayInputStream(content), null)).execute().get();
		idle();
		assertFalse(new File(ArgumentCheck.getMapStorageDir(activity).getParentFile(), "evil.map").exists());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("../evil.map"));
	}
}
