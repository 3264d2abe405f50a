/*
 * Drives main-menu modes through MenuDriver, which calls MenuActionCallable with the mode number
 * and drains the looper. The tests then inspect toasts, dialogs, the overflow popup and the
 * intents the activity starts. Modes that need a location are called first without one, expecting
 * the no-location toast, and again after MenuDriver.fix(). Some state outlives a single activity:
 * the constellation choice carries into a newly built activity, and CommandLog's static list spans
 * tests, so it is cleared first.
 */
package at.mivania.android.gnss.gui;

import static at.mivania.android.gnss.gui.MenuDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import at.mivania.android.gnss.gui.myLocs.ShowMyLocationsActivity;
import gnss.AppServices;
import gnss.CompassView;
import gnss.GnssSystem;
import gnss.LocationItem;
import gnss.PopupHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Main-menu cases 3, 4, 5, 8, 10 and 12. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Test
	public void shareLocationSharesTheFixAsText() {
		final GnssActivity activity = start();
		menu(activity, 3);
		assertEquals("Sorry, no location yet", ShadowToast.getTextOfLatestToast());
		fix();
		menu(activity, 3);
		// The 180 m altitude comes from MenuDriver.fix(); the dialog opens only with a fix, and it
		// shares only after OK.
		assertTrue(message(latest()).startsWith("48.2085°N 16.3731°E\nAltitude: 180 m"));
		ok(latest());
		// started() pops the chooser and shared() unwraps the text of its inner intent, which ends
		// with a map link built from the coordinates.
		assertTrue(shared(started(activity)).endsWith("\nhttps://maps.google.com/?q=48.2085,16.3731"));
	}

	@Test
	public void shareDialogKeepsItsTextAcrossARestart() {
		final ActivityController<GnssActivity> controller = launch();
		fix();
		menu(controller.get(), 3);
		// recreate() destroys the activity while the dialog is open; the dialog must come back
		// with the same text, and OK then shares from the new activity instance.
		controller.recreate();
		ShadowLooper.idleMainLooper();
		ok(latest());
		assertTrue(shared(started(controller.get())).startsWith("48.2085°N 16.3731°E"));
	}

	@Test
	public void constellationFilterDecidesWhatTheSkyPlotShows() {
		final GnssActivity activity = start();
		menu(activity, 4);
		// List positions follow GnssSystem ordinals; the size check below shows all systems start
		// checked, so one click leaves values().length − 1 of them.
		shadowOf(latest()).clickOnItem(GnssSystem.GPS.ordinal());
		ok(latest());
		assertFalse(AppServices.getInstance().getSatelliteSystems().contains(GnssSystem.GPS));
		assertEquals(GnssSystem.values().length - 1, AppServices.getInstance().getSatelliteSystems().size());
		// The sky-plot drawable is given the same set that the services hold.
		assertEquals(AppServices.getInstance().getSatelliteSystems(), ((CompassView) activity.pages[1]).drawable.systems);
		// A newly built activity must read the stored choice, which shows that the choice is
		// persisted and not held per activity.
		final GnssActivity restarted = Robolectric.buildActivity(GnssActivity.class).setup().get();
		assertFalse(((CompassView) restarted.pages[1]).drawable.systems.contains(GnssSystem.GPS));
		menu(restarted, 4);
		assertFalse(latest().getListView().isItemChecked(GnssSystem.GPS.ordinal()));
	}

	@Test
	public void showOnMapOpensTheFixWithMyLocations() throws Exception {
		final GnssActivity activity = start();
		menu(activity, 5);
		assertEquals("Sorry, no location yet", ShadowToast.getTextOfLatestToast());
		// Saved locations are sent as the JSON "others" extra and the fix as "location".
		LocationItem.save(activity, Arrays.asList(new LocationItem("Graz", 47.07, 15.44, Double.NaN, 0)));
		fix();
		menu(activity, 5);
		final Intent intent = started(activity);
		assertEquals(ShowMyLocationsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(48.2085, new JSONObject(intent.getStringExtra("location")).getDouble("lat"), 0);
		assertEquals("Graz", new JSONArray(intent.getStringExtra("others")).getJSONObject(0).getString("name"));
	}

	/** Records the GPS provider's extra commands; refuses clearing, as a device without the right may. */
	@Implements(LocationManager.class)
	public static class CommandLog extends ShadowLocationManager {
		/**
		 * Static, so it spans activities and tests; the test clears it before starting.
		 */
		static final List<String> commands = new ArrayList<>();

		@Implementation
		protected boolean sendExtraCommand(String provider, String command, Bundle extras) {
			commands.add(provider + " " + command);
			// Throwing SecurityException for delete_aiding_data is what makes "Clear assist data"
			// report "failed" below.
			if (command.equals("delete_aiding_data")) {
				throw new SecurityException(command);
			}
			return true;
		}
	}

	@Test
	@Config(shadows = CommandLog.class)
	public void assistDataRowsSendTheGpsCommands() {
		CommandLog.commands.clear();
		final GnssActivity activity = start();
		final String[] rows = {"Inject PSDS data", "Inject time data", "Clear assist data"};
		final String[] outcomes = {"done", "done", "failed"};
		// Each row needs a fresh dialog, because tapping a row closes it; the toast reads the row
		// name, a colon and the outcome.
		for (int i = 0; i < rows.length; i++) {
			menu(activity, 8);
			tap(latest(), rows[i]);
			assertEquals(rows[i] + ": " + outcomes[i], ShadowToast.getTextOfLatestToast());
		}
		// The commands arrive in tap order, all for the gps provider.
		assertEquals(Arrays.asList("gps force_psds_injection", "gps force_time_injection", "gps delete_aiding_data"), CommandLog.commands);
		menu(activity, 8);
		final AlertDialog dialog = latest();
		// The header row opens a web page and dismisses the dialog.
		tap(dialog, "Assist data");
		assertFalse(dialog.isShowing());
		assertEquals("https://en.wikipedia.org/wiki/Assisted_GNSS", started(activity).getDataString());
	}

	@Test
	public void morePopupListsTheMenuAndSharesTheApp() {
		final GnssActivity activity = start();
		menu(activity, 10);
		// Mode 10 opens the overflow popup, which is reached through overflowPopup.popupHelper.
		final PopupHelper popup = activity.overflowPopup.popupHelper;
		assertTrue(popup.isShowing());
		final View list = popup.popup.getContentView();
		// Rows match only when they are clickable and shown, so a row hidden without a fix yields
		// null.
		assertNull("hidden without a fix", row(list, "My locations"));
		assertNotNull(row(list, "Constellations"));
		tap(list, "Share this app with friends");
		assertFalse(popup.isShowing());
		// Choosing a row closes the popup and clears overflowPopup.
		assertNull(activity.overflowPopup);
		assertTrue(shared(started(activity)).contains("https://play.google.com/store/apps/details?id=zh.mivania.android.gnst"));
		fix();
		menu(activity, 10);
		// With a fix, the My locations row appears and opens its submenu dialog.
		tap(activity.overflowPopup.popupHelper.popup.getContentView(), "My locations");
		assertNotNull(row(latest().getWindow().getDecorView(), "Save location"));
		menu(activity, 10);
		final PopupHelper second = activity.overflowPopup.popupHelper;
		// Calling mode 10 while the popup is showing closes it instead of opening another.
		menu(activity, 10);
		assertFalse(second.isShowing());
		assertNull(activity.overflowPopup);
	}

	@Test
	public void locationViewShowsTheFix() {
		final GnssActivity activity = start();
		menu(activity, 12);
		assertEquals("Sorry, no location yet", ShadowToast.getTextOfLatestToast());
		fix();
		menu(activity, 12);
		// 2 m/s × 3.6 = 7.2 km/h, and the ±4 m accuracy comes from the fix.
		assertTrue(message(latest()).startsWith("48.2085°N 16.3731°E\nAltitude: 180 m\nAccuracy: ±4 m\nSpeed: 7.2 km/h\n"));
	}

	@Test
	public void locationViewUsesTheUsersUnits() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("unit.length", "IMPERIAL").putString("unit.speed", "MPH").putString("coords.format", "MINUTES").commit();
		final GnssActivity activity = start();
		fix();
		menu(activity, 12);
		// 180 m ≈ 590.6 ft gives 591, 4 m ≈ 13.1 ft gives ±13, and 2 m/s ≈ 4.47 mph gives 4.5; in
		// minutes, 0.2085 × 60 = 12.51′ and 0.3731 × 60 = 22.386′. The message is passed first so
		// that a failure prints it.
		assertTrue(message(latest()), message(latest()).startsWith("48° 12.51'N 16° 22.386'E\nAltitude: 591 ft\nAccuracy: ±13 ft\nSpeed: 4.5 mph\n"));
	}
}
