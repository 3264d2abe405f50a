/*
 * Builds the main screen in code: a tab row with one label per page and a progress spinner, above
 * a container that the PageNavigator fills with the selected page. Then it starts GnssActivityTask
 * 0 on the shared executor. One GnssSource is the only data source; it is kept in gnssSource,
 * gnssState and locationSource, and the motion page is added to its listeners. The source is
 * refreshed on start, after a permission answer, and on destroy after its listeners are cleared.
 * The options menu adds every MenuItemEntry and then runs GnssActivityTask 2 on the calling
 * thread.
 */
package at.mivania.android.gnss.gui;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.mivania.android.gnss.GnssApp;
import gnss.AppServices;
import gnss.BaseActivity;
import gnss.CompassView;
import gnss.DrawableUtils;
import gnss.GnssActivityTask;
import gnss.GnssSource;
import gnss.GnssState;
import gnss.GpxExporter;
import gnss.LocationSettings;
import gnss.MenuActionCallable;
import gnss.MenuContributor;
import gnss.MenuItemEntry;
import gnss.MotionPage;
import gnss.OverflowPopup;
import gnss.PageContent;
import gnss.PageNavigator;
import gnss.ResultLauncher;
import zh.mivania.android.gnst.R;

/**
 * The main screen: the GNSS pages (motion, sky plot) behind a row of tabs, fed by the GPS, and
 * the main menu.
 */
public class GnssActivity extends BaseActivity {
	/** The page shown first. */
	public static int initialIndex;

	/**
	 * Also assigned to gnssState and locationSource in onCreate, so the three fields refer to one
	 * object.
	 */
	public GnssSource gnssSource;
	public GnssState gnssState;
	/**
	 * Index order is the tab order: 0 is the motion page, 1 the CompassView.
	 */
	public PageContent[] pages;
	public PageNavigator navigator;
	public FrameLayout compactContainer;
	public ProgressBar progress;
	/**
	 * Both flags start true, so the spinner shows from onCreate until setLoading and setBusy have
	 * cleared both.
	 */
	public boolean loading = true;
	public boolean busy = true;
	/**
	 * Shut down in onDestroy when non-null.
	 */
	public TextToSpeech textToSpeech;
	/** The main menu; GnssActivityTask shows 0 and 1 only with a fix, 7 only with a pressure sensor. */
	public MenuItemEntry[] menuItems = {
			new MenuItemEntry(R.string.findMyCar, R.drawable.ic_location_car_24px, new MenuActionCallable(this, 0), true, false),
			new MenuItemEntry(R.string.myLocations, R.drawable.ic_location_fav_24px, new MenuActionCallable(this, 1), true, false),
			new MenuItemEntry(R.string.myTracks, R.drawable.routes_xml_24dp, new MenuActionCallable(this, 7), true, false),
			new MenuItemEntry(R.string.shareLocation, R.drawable.share_material_xml_24dp, new MenuActionCallable(this, 3), true, false),
			new MenuItemEntry(R.string.myLocation, R.drawable.my_location_material_xml_24dp, new MenuActionCallable(this, 12), true, false),
			new MenuItemEntry(R.string.constellations, R.drawable.gnss_small, new MenuActionCallable(this, 4), true, false),
			new MenuItemEntry(R.string.assistData, R.drawable.ic_agps_24px, new MenuActionCallable(this, 8), true, false),
			new MenuItemEntry(R.string.airPressure, R.drawable.ic_air_pressure_24, new MenuActionCallable(this, 11), true, false),
			new MenuItemEntry(R.string.compass, R.drawable.compass_on_24, new MenuActionCallable(this, 13), true, false),
			new MenuItemEntry(R.string.settings, R.drawable.settings_material_xml_24dp, new MenuActionCallable(this, 2), true, false),
			new MenuItemEntry(R.string.dropbox, R.drawable.dropbox_official_xml_24dp, new MenuActionCallable(this, 9), true, false),
			new MenuItemEntry(R.string.showOnMap, R.drawable.ic_baseline_location_searching_24, new MenuActionCallable(this, 5), true, false),
			new MenuItemEntry(R.string.about, R.drawable.information_material_xml_24dp, new MenuActionCallable(this, 6), true, false),
			new MenuItemEntry(R.string.more, R.drawable.ic_baseline_more_horiz_24, new MenuActionCallable(this, 10), true, true),
	};
	/** The last fix: the GNSS source's. */
	public LocationSettings locationSource;
	/** The overflow popup while it is open. */
	public OverflowPopup overflowPopup;
	/** Adds the main-menu entries (all but "more") to the overflow popup, visible as in the options menu. */
	public final MenuContributor[] menuContributors = {(activity, menu) -> {
		// Stopping at menuItems.length - 1 relies on "more" staying the last array element; an
		// entry added after it would be dropped instead.
		for (int i = 0; i < menuItems.length - 1; i++) {
			final MenuItemEntry entry = menuItems[i];
			// Once entry.menuItem is set, visibility follows the options-menu item, so items
			// hidden there stay hidden here; until then the entry's own visible flag is used.
			menu.add(entry.labelId).setIcon(DrawableUtils.getIcon(this, entry.iconId)).setOnMenuItemClickListener(entry)
					.setVisible(entry.menuItem == null ? entry.visible : ((MenuItem) entry.menuItem).isVisible());
		}
	}};
	/** Opens the settings; coming back rebuilds the screen with them. */
	public final ResultLauncher settingsLauncher = new ResultLauncher(this, 1002, (resultCode, data) -> recreate());
	/** Writes the GPX file named in gpxExporter.fileName where the user chose (ACTION_CREATE_DOCUMENT). */
	public final GpxExporter gpxExporter = new GpxExporter(this);
	/**
	 * Request code 1003, distinct from settingsLauncher's 1002, routes the document result to
	 * gpxExporter.
	 */
	public final ResultLauncher exportLauncher = new ResultLauncher(this, 1003, gpxExporter);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.appName);
		gnssSource = new GnssSource(this);
		gnssState = gnssSource;
		locationSource = gnssSource;
		// The motion page is registered as a listener here; the CompassView is given the source
		// but is not added to its listeners in this method.
		final MotionPage motionPage = new MotionPage(this, gnssSource);
		gnssSource.listeners.add(motionPage);
		pages = new PageContent[] {motionPage, new CompassView(this, gnssSource)};

		final LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		final LinearLayout tabRow = new LinearLayout(this);
		tabRow.setGravity(Gravity.CENTER_VERTICAL);
		final TextView[] tabs = new TextView[pages.length];
		for (int i = 0; i < pages.length; i++) {
			tabs[i] = new TextView(this);
			tabs[i].setText(pages[i].getPageInfo().title);
			tabs[i].setGravity(Gravity.CENTER);
			tabs[i].setPadding(0, 24, 0, 24);
			// Width 0 with weight 1 splits the row evenly among the tabs, while the progress bar
			// after them takes only its own width.
			tabRow.addView(tabs[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		}
		progress = new ProgressBar(this);
		tabRow.addView(progress, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		root.addView(tabRow);
		compactContainer = new FrameLayout(this);
		// Height 0 with weight 1 gives the page container all the height left below the tab row.
		root.addView(compactContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
		setContentView(root);

		navigator = new PageNavigator(this, pages, tabs, compactContainer);
		// Math.min keeps a too large initialIndex inside the array; for example, 5 with two pages
		// selects index 1.
		navigator.select(Math.min(initialIndex, pages.length - 1));
		// Task 0 runs off the UI thread, on the cached pool from GnssApp.
		GnssApp.getInstance().executor.execute(new GnssActivityTask(this, 0));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Fine location is requested with request code 1 only when it is not granted;
		// onRequestPermissionsResult refreshes the source whatever the answer.
		if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 1);
		}
		// Refreshed on every start, whether or not permission was just requested.
		gnssSource.refresh();
		// The display setting "keep screen on".
		if (((SharedPreferences) AppServices.getInstance().prefs).getBoolean("keepScreenOn", false)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			// Cleared explicitly because the window flag stays set otherwise after the setting is
			// turned off.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Ignores requestCode and grantResults, so any answer leads to a refresh.
		gnssSource.refresh();
	}

	@Override
	protected void onDestroy() {
		// Pages unregister first, then the listeners are cleared and the source is refreshed, so
		// no page gets updates after teardown.
		for (PageContent page : pages) {
			page.unregister();
		}
		gnssSource.listeners.clear();
		gnssSource.refresh();
		if (textToSpeech != null) {
			textToSpeech.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Every entry, "more" included, is added to the options menu.
		for (MenuItemEntry entry : menuItems) {
			entry.addTo(this, menu);
		}
		// Runs synchronously on the UI thread right after the items exist, unlike task 0, which
		// goes to the executor.
		new GnssActivityTask(this, 2).run();
		return true;
	}

	/** Closes the overflow popup, if open. */
	public void dismissDialog() {
		// Clearing the field makes a second call do nothing.
		if (overflowPopup != null) {
			overflowPopup.dismiss();
			overflowPopup = null;
		}
	}

	/** Loading lasts until the first satellites, busy until the first fix. */
	public void setLoading(boolean loading) {
		this.loading = loading;
		// The spinner is shown while either flag is set; for example, loading false with busy true
		// still shows it.
		progress.setVisibility(loading || busy ? View.VISIBLE : View.GONE);
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
		// Passes the unchanged loading value to setLoading only to recompute the spinner's
		// visibility.
		setLoading(loading);
	}
}
