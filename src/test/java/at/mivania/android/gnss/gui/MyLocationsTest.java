/*
 * Runs the find-my-car (mode 0) and my-locations (mode 1) submenus end to end. Each step taps a
 * row by its label, fills the dialog, presses OK, and then checks the toast, the intent started,
 * or the list LocationItem.load returns. The saved list is the state the steps share, so tests
 * read it back after each change and assert its order. Save, enter and import all append to the
 * list. Map screens are built from the intent the menu started and are fed positions through
 * MapTest.
 */
package at.mivania.android.gnss.gui;

import static at.mivania.android.gnss.gui.MenuDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.EditText;

import at.mivania.android.gnss.gui.findMyCar.ShowCarLocationActivity;
import at.mivania.android.gnss.gui.myLocs.ShowMyLocationsActivity;
import gnss.AppServices;
import gnss.InputForm;
import gnss.LocationItem;
import gnss.MapMarker;
import gnss.MapRenderView;
import gnss.MapTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Main-menu cases 0 and 1: find my car and my locations. */
@RunWith(RobolectricTestRunner.class)
public class MyLocationsTest {
	private static List<String> names(List<LocationItem> items) {
		final List<String> names = new ArrayList<>();
		// Names come out in list order, so the assertions also check order.
		items.forEach(item -> names.add(item.name));
		return names;
	}

	private static InputForm form(AlertDialog dialog) {
		// Returns the first InputForm in the dialog's view tree; its fields are then looked up by
		// name.
		return (InputForm) find(dialog.getWindow().getDecorView(), v -> v instanceof InputForm);
	}

	@Test
	public void findMyCarStoresShowsAndNavigates() {
		final GnssActivity activity = start();
		fix();
		menu(activity, 0);
		tap(latest(), "Store car's location");
		assertEquals("Car location stored", ShadowToast.getTextOfLatestToast());
		menu(activity, 0);
		tap(latest(), "Show car's location");
		final Intent show = started(activity);
		// The map screen is built from the very intent the menu started, so the stored car
		// location travels inside it.
		final ShowCarLocationActivity screen = Robolectric.buildActivity(ShowCarLocationActivity.class, show).setup().get();
		MapMarker car = null;
		for (Object item : MapTest.find(screen.getWindow().getDecorView(), MapRenderView.class).items) {
			// Keeps the last marker whose info window is open, so car stays null if none is open.
			car = item instanceof MapMarker && ((MapMarker) item).isInfoWindowShown() ? (MapMarker) item : car;
		}
		assertEquals(48.2085, car.options.position.latitude, 1e-9);
		// The snippet uses the same location text as the share dialog.
		assertTrue(car.options.snippet.startsWith("48.2085°N 16.3731°E\nAltitude: 180 m"));
		menu(activity, 0);
		tap(latest(), "Navigate to stored car location");
		// The geo URI holds the coordinates, then a query repeating them with the label
		// URL-encoded: "Find my car" becomes Find%20my%20car.
		assertEquals("geo:48.2085,16.3731?q=48.2085,16.3731(Find%20my%20car)", started(activity).getDataString());
	}

	@Test
	public void carRowsAndScreenHandleNoFixNoCarNoMapsAppAndTheirSetting() {
		final GnssActivity activity = start();
		menu(activity, 0);
		// Without a fix, storing fails with a toast; without a stored car, navigating does.
		tap(latest(), "Store car's location");
		assertEquals("Sorry, no location yet", ShadowToast.getTextOfLatestToast());
		menu(activity, 0);
		tap(latest(), "Navigate to stored car location");
		assertEquals("No car location stored yet", ShadowToast.getTextOfLatestToast());
		final ShowCarLocationActivity none = Robolectric.buildActivity(ShowCarLocationActivity.class).setup().get();
		// With no car stored the screen shows a dialog, and its OK finishes the activity.
		tap(none.carDialog, "OK");
		assertFalse(none.carDialog.isShowing());
		assertTrue(none.isFinishing());

		LocationItem.setCar(new LocationItem("car", 48.2070, 16.3731, Double.NaN, 0));
		// checkActivities(true) makes starting an intent that nothing handles fail, so navigation
		// shows an error dialog instead.
		shadowOf(activity.getApplication()).checkActivities(true);
		menu(activity, 0);
		tap(latest(), "Navigate to stored car location");
		assertEquals("no maps app", "Error", shadowOf(latest()).getTitle().toString());

		final ShowCarLocationActivity car = Robolectric.buildActivity(ShowCarLocationActivity.class).setup().get();
		MapTest.feed(48.2085, 16.3731);
		// A position fed to the map screen fills currentValues while the screen's visibility
		// setting is on.
		assertNotNull(car.currentValues);
		// Turning the setting off applies to a screen built afterwards, whose currentValues stay
		// null.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(AppServices.visibilityKey(ShowCarLocationActivity.class), false).commit();
		final ShowCarLocationActivity quiet = Robolectric.buildActivity(ShowCarLocationActivity.class).setup().get();
		MapTest.feed(48.2085, 16.3731);
		assertNull(quiet.currentValues);
	}

	@Test
	public void myLocationsSaveEnterShowNavigateRemove() throws Exception {
		final GnssActivity activity = start();
		fix();
		menu(activity, 1);
		// After this tap the save dialog holds a single EditText, which receives the name Home.
		tap(latest(), "Save location");
		((EditText) find(latest().getWindow().getDecorView(), v -> v instanceof EditText)).setText("Home");
		ok(latest());
		assertEquals("Location Home saved", ShadowToast.getTextOfLatestToast());
		menu(activity, 1);
		tap(latest(), "Enter location");
		form(latest()).findField("name").setText("Dom");
		// Coordinates are entered as "lat, lon".
		form(latest()).findField("coordinates").setText("48.2084, 16.3731");
		ok(latest());
		// Both entries append, so the list keeps insertion order.
		assertEquals(Arrays.asList("Home", "Dom"), names(LocationItem.load(activity)));

		menu(activity, 1);
		tap(latest(), "Show location");
		// Item 1 is Dom, which becomes "location", while the rest (Home) go to "others".
		shadowOf(latest()).clickOnItem(1);
		final Intent show = started(activity);
		assertEquals(ShowMyLocationsActivity.class.getName(), show.getComponent().getClassName());
		assertEquals(48.2084, new JSONObject(show.getStringExtra("location")).getDouble("lat"), 0);
		assertEquals("Home", new JSONArray(show.getStringExtra("others")).getJSONObject(0).getString("name"));
		menu(activity, 1);
		tap(latest(), "Navigate to location");
		shadowOf(latest()).clickOnItem(0);
		// Item 0 is Home, saved at the fix's coordinates.
		assertEquals("geo:48.2085,16.3731?q=48.2085,16.3731(Home)", started(activity).getDataString());
		menu(activity, 1);
		tap(latest(), "Remove locations");
		// Checks Home; OK then removes the checked items and reports their count.
		shadowOf(latest()).clickOnItem(0);
		ok(latest());
		assertEquals("1 locations removed", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("Dom"), names(LocationItem.load(activity)));
	}

	@Test
	public void restoreReplacesTheListWithItsBackup() throws Exception {
		final GnssActivity activity = start();
		menu(activity, 1);
		tap(latest(), "Restore my locations");
		// Restoring before any backup exists only shows a toast.
		assertEquals("No backup found", ShadowToast.getTextOfLatestToast());
		LocationItem.save(activity, Arrays.asList(new LocationItem("A", 1, 2, 3, 4), new LocationItem("B", -5, -6, Double.NaN, 7)));
		menu(activity, 1);
		tap(latest(), "Backup my locations");
		// Overwriting the list after the backup shows that restore replaces the list instead of
		// merging into it.
		LocationItem.save(activity, Arrays.asList(new LocationItem("C", 0, 0, 0, 0)));
		menu(activity, 1);
		tap(latest(), "Restore my locations");
		assertEquals("2 locations restored", ShadowToast.getTextOfLatestToast());
		final List<LocationItem> items = LocationItem.load(activity);
		assertEquals(Arrays.asList("A", "B"), names(items));
		assertEquals(3, items.get(0).altitude, 0);
		// The NaN altitude and the time field both survive the backup round trip.
		assertTrue(Double.isNaN(items.get(1).altitude));
		assertEquals(-6, items.get(1).longitude, 0);
		assertEquals(7, items.get(1).time);
	}

	@Test
	public void importAddsGpxWaypointsFromThePickedFile() throws Exception {
		final GnssActivity activity = start();
		LocationItem.save(activity, Arrays.asList(new LocationItem("Home", 48, 16, 0, 0)));
		final File gpx = new File(activity.getCacheDir(), "w.gpx");
		// Two waypoints: one with ele and name, and one with neither.
		Files.write(gpx.toPath(), "<gpx><wpt lat=\"47.0\" lon=\"15.4\"><ele>353</ele><name>Graz</name></wpt><wpt lat=\"46.6\" lon=\"14.3\"/></gpx>".getBytes());
		menu(activity, 1);
		tap(latest(), "Import locations");
		final ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
		// The file URI is handed back as the picker's result, the way the document picker would
		// return it.
		shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gpx)));
		ShadowLooper.idleMainLooper();
		assertEquals("2 locations imported", ShadowToast.getTextOfLatestToast());
		// Imported items are appended; a waypoint without a name is named "lat, lon", and one
		// without ele gets a NaN altitude.
		assertEquals(Arrays.asList("Home", "Graz", "46.6, 14.3"), names(LocationItem.load(activity)));
		assertEquals(353, LocationItem.load(activity).get(1).altitude, 0);
		assertTrue(Double.isNaN(LocationItem.load(activity).get(2).altitude));
	}

	@Test
	public void invalidCoordinatesAreRejected() throws Exception {
		final GnssActivity activity = start();
		menu(activity, 1);
		tap(latest(), "Show location");
		assertEquals("No saved locations yet", ShadowToast.getTextOfLatestToast());
		// Each is rejected for a different reason: not numbers, latitude 91 beyond ±90, and three
		// numbers instead of two.
		for (String coordinates : new String[] {"north", "91, 16", "48.2 16.3 7"}) {
			menu(activity, 1);
			tap(latest(), "Enter location");
			form(latest()).findField("coordinates").setText(coordinates);
			ok(latest());
			assertEquals(coordinates, "Invalid coordinates", ShadowToast.getTextOfLatestToast());
		}
		// None of the rejected entries is saved.
		assertTrue(LocationItem.load(activity).isEmpty());
		try {
			// The JSON constructor also checks ranges: longitude 181 throws
			// IllegalArgumentException.
			new LocationItem(new JSONObject("{\"name\":\"x\",\"lat\":48,\"lon\":181}"));
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
