/*
 * Robolectric tests for the settings screen, which is either started for a result from the main
 * GnssActivity through a menu action or built on its own. Each test edits the screen's pages, then
 * finishes it. It then checks what reached the default shared preferences and the result code. In
 * the first test it also checks what the main screen shows after it receives that result.
 * Fine-location permission is granted before every test, and the main looper is idled after UI
 * changes so that posted work runs before the asserts.
 */
package at.mivania.android.gnss.gui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import at.mivania.android.gnss.gui.GnssActivity;
import gnss.AppServices;
import gnss.ChoiceView;
import gnss.CoordinateFormat;
import gnss.DisplaySettingsPage;
import gnss.MenuActionCallable;
import gnss.MotionPage;
import gnss.SettingsFragment;
import gnss.SpeedUnit;

import java.util.ArrayList;

import zh.mivania.android.gnst.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	/**
	 * Reads the same default preferences the app writes, so a test can seed values before an
	 * activity is built and inspect them after it finishes.
	 */
	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Before
	public void grant() {
		// Runs before each test so that GnssActivity setup and the simulated GPS fixes run with
		// location permission already granted.
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
	}

	@Test
	public void changedSpeedUnitIsSavedAndShownOnTheMainScreen() {
		final ActivityController<GnssActivity> main = Robolectric.buildActivity(GnssActivity.class).setup();
		// Menu action 2 starts the settings screen for a result, and the shadow captures that
		// request as the next started activity for result.
		new MenuActionCallable(main.get(), 2).call();
		final ShadowActivity.IntentForResult started = Shadows.shadowOf(main.get()).getNextStartedActivityForResult();
		// Building from the captured intent gives the settings screen exactly what the main screen
		// sent.
		final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started.intent).setup().get();
		((ChoiceView) ((DisplaySettingsPage) settings.pages[0]).layout.findByKey("speed")).setSelection(SpeedUnit.MPH.ordinal());
		// Finishing is what makes the changed choice reach the preferences and sets the result, so
		// the asserts must come after it.
		settings.finish();
		assertEquals("MPH", prefs().getString("unit.speed", null));
		// The same code is asserted absent in the unchanged-settings test, so here it marks that a
		// setting changed.
		assertEquals(16386, Shadows.shadowOf(settings).getResultCode());
		Shadows.shadowOf(main.get()).receiveResult(started.intent, 16386, null);
		// Idling lets the main screen act on the delivered result before the next fix arrives.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		final Location fix = new Location(LocationManager.GPS_PROVIDER);
		// 2 m/s is 2 × 3600 / 1609.344 ≈ 4.47 mph, which is why the cell later reads "4.5".
		fix.setSpeed(2f);
		Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertEquals("4.5", ((TextView) ((MotionPage) main.get().pages[0]).speedCell.valueView).getText().toString());
	}

	@Test
	public void leavingUnchangedKeepsEverythingAndSetsNoResult() {
		// Robolectric gives each test a fresh application with empty preferences, so everything
		// asserted below is a default value.
		final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		settings.finish();
		// Finishing with no edits must not report the changed-settings code.
		assertNotEquals(16386, Shadows.shadowOf(settings).getResultCode());
		assertEquals(10000, AppServices.getPreferences().getIntervalMs());
		assertEquals(5.0, AppServices.getPreferences().getDouble("tracks.rec.smallestDisplacement", -1), 0);
		assertEquals(SpeedUnit.KMH, AppServices.getInstance().getSpeedUnit());
	}

	@Test
	public void coordinateExampleFollowsTheChosenFormat() {
		final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		((ChoiceView) ((DisplaySettingsPage) settings.pages[0]).layout.findByKey("coords")).setSelection(CoordinateFormat.SECONDS.ordinal());
		// Idling lets the example text redraw for the new format before it is searched.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		final ArrayList<View> example = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT matches views whose text contains this string, ignoring case, so
		// only the start of the example has to agree.
		settings.content.findViewsWithText(example, "48° 12' 30.57", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, example.size());
	}

	@Test
	public void defaultsButtonResetsTheRecordingPage() {
		// Every seeded value differs from its default, and commit writes synchronously, so the
		// activity reads them at setup.
		prefs().edit().putString("tracks.rec.desiredIntervalMs", "3000").putString("tracks.rec.minHorizontalAccuracy", "50")
				.putBoolean("tracks.rec.saveDop", true).putBoolean("tracks.rec.filterAltitude", false).commit();
		final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// Clicking tab 1 swaps the content area to the view of pages[1], as the next line asserts.
		settings.tabs.getChildAt(1).performClick();
		assertEquals(((SettingsFragment) settings.pages[1]).getView(), settings.content.getChildAt(0));
		final ArrayList<View> buttons = new ArrayList<>();
		settings.content.findViewsWithText(buttons, settings.getString(R.string.defaults), View.FIND_VIEWS_WITH_TEXT);
		// Clicks the first view whose text contains the defaults label.
		buttons.get(0).performClick();
		settings.finish();
		assertEquals(10000, AppServices.getPreferences().getIntervalMs());
		// The fallbacks passed to the getters are the opposite of the expected values, so a
		// missing key fails the assert instead of passing by accident. Here 3000 returns to 10000,
		// 50 to 15, and the two flags flip back.
		assertEquals(15.0, AppServices.getPreferences().getDouble("tracks.rec.minHorizontalAccuracy", -1), 0);
		assertFalse(prefs().getBoolean("tracks.rec.saveDop", true));
		assertTrue(prefs().getBoolean("tracks.rec.filterAltitude", false));
	}
}
