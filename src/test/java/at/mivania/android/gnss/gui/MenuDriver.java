/*
 * Static helpers that act on the main screen the way a user would and read back what happened.
 * Every step that can post work (a fix, a menu mode, a tap, OK) drains the main looper before
 * returning, so callers can assert right away. The finders search a view tree depth-first and
 * return the first match.
 */
package at.mivania.android.gnss.gui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gnss.MenuActionCallable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Predicate;

/** Drives the main screen as a user would: its menu cases, dialog rows and buttons, a GPS fix. */
final class MenuDriver {
	static ActivityController<GnssActivity> launch() {
		// Permission goes in before setup, so the activity starts with location access.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		return Robolectric.buildActivity(GnssActivity.class).setup();
	}

	static GnssActivity start() {
		return launch().get();
	}

	/** A fix at Stephansplatz, Vienna: 180 m, ±4 m, 2 m/s. */
	static void fix() {
		final Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(48.2085);
		location.setLongitude(16.3731);
		location.setAltitude(180);
		location.setAccuracy(4);
		location.setSpeed(2);
		// A fixed timestamp keeps the fix identical from run to run.
		location.setTime(1700000000000L);
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
		ShadowLooper.idleMainLooper();
	}

	static void menu(GnssActivity activity, int mode) {
		// mode is the main-menu case number the tests use, for example 3 for sharing the location.
		new MenuActionCallable(activity, mode).call();
		ShadowLooper.idleMainLooper();
	}

	static AlertDialog latest() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static String message(Dialog dialog) {
		return shadowOf((AlertDialog) dialog).getMessage().toString();
	}

	static View find(View root, Predicate<View> match) {
		// Pre-order search: the root is tested before its children, so an outer match hides any
		// inner ones, and the result is null when nothing matches.
		if (match.test(root)) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				final View found = find(((ViewGroup) root).getChildAt(i), match);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The tappable row labelled text. */
	static View row(View root, String text) {
		// The text must match exactly and the view must be clickable and shown, so hidden rows are
		// never returned.
		return find(root, v -> v instanceof TextView && v.isClickable() && v.isShown() && text.equals(((TextView) v).getText().toString()));
	}

	static void tap(View root, String text) {
		final View row = row(root, text);
		// Fails with the row's text, not with a NullPointerException, when no row matches.
		assertNotNull("no row " + text, row);
		row.performClick();
		ShadowLooper.idleMainLooper();
	}

	static void tap(Dialog dialog, String text) {
		tap(dialog.getWindow().getDecorView(), text);
	}

	static void ok(Dialog dialog) {
		((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	static Intent started(GnssActivity activity) {
		// Each call consumes one started intent, so repeated calls return the intents in start
		// order.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The text a chooser shares. */
	static String shared(Intent chooser) {
		// Expects a chooser whose EXTRA_INTENT carries the shared text.
		return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
	}
}
