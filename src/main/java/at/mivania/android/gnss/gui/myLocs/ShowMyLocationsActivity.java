/*
 * Shows a main location and optional other locations on a map, with navigation and centering menu
 * actions. onCreate sets up a one-second location request, reads the main location from a JSON
 * "location" extra and closes the screen if that fails. It reads others from a JSON "others"
 * array, skipping unreadable entries. It restores the camera from saved state or centers on the
 * main location, then builds the map fragment, route menu handler and optional compass overlay.
 * Saved state carries the camera as XML and the auto-follow flag.
 */
package at.mivania.android.gnss.gui.myLocs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import at.mivania.android.gnss.GnssApp;

import gnss.BaseMapActivity;
import gnss.ResourceUtils;
import gnss.RouteViewModel;
import gnss.ModelProvider;
import gnss.LocationRequestFactory;
import gnss.LocationItem;
import gnss.MenuController;
import gnss.ActionListener;
import gnss.MapCamera;
import gnss.MapEnvironment;
import gnss.MapOverlay;
import gnss.MarkerItem;
import gnss.ActionCallback;
import gnss.LocationRequest;
import gnss.MenuActionListener;
import gnss.OnActionClick;
import gnss.ResultListener;
import gnss.ViewHelper;
import gnss.MapFragment;
import gnss.MapInitCallback;
import gnss.ViewFactory;
import gnss.ActivityHelper;
import gnss.Priority;
import gnss.MenuItemEntry;
import gnss.RouteMenuHandler;
import gnss.MapProviderBuilder;
import gnss.AppServices;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zh.mivania.android.gnst.R;

public class ShowMyLocationsActivity extends BaseMapActivity implements MenuActionListener {

	public final static int DEFAULT_INDEX = 0;
	public MapFragment mapFragment;

	/**
	 * Only an info of "directions", in any letter case, starts navigation; null or other values
	 * are ignored.
	 */
	@Override
	public void onMarkerAction(final MarkerItem marker, final String info) {
		if ((info != null) && info.equalsIgnoreCase("directions"))
		{
			routeMenuHandler.navigateTo(marker);
		}
	}

	public RouteViewModel routeViewModel = null;

	public LocationItem location;
	public ArrayList<LocationItem> otherLocations = null;
	public ArrayList<MarkerItem> markers = null;
	@Nullable
	public LocationRequest locationRequest = null;
	@Nullable
	public MapOverlay compassButton = null;
	/**
	 * Saved in onSaveInstanceState and read back in onRestoreInstanceState.
	 */
	public boolean autoFollowMyLocation = false;
	public RouteMenuHandler routeMenuHandler;

	public ShowMyLocationsActivity() {
		super(!ResourceUtils.isLargeScreen(GnssApp.getInstance()), false);

		new ActivityHelper(this);

		new MenuController(
				this,
				new ViewFactory(5),
				new ResultListener(this, 0)
		);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Created before super.onCreate, with highest priority and a 1000 ms interval, and its
		// callback registered against this activity.
		locationRequest = LocationRequestFactory.create(this, false);
		{
			locationRequest.setPriority(Priority.HIGHEST);
			locationRequest.setIntervalMs(1000);
			locationRequest.addCallback(this, new ActionCallback(4, this));
		}

		// The theme is applied before super.onCreate so the views are created with it.
		applyTheme(AppServices.getPreferences(), getThemeMode(), false);

		super.onCreate(savedInstanceState);

		if (!ResourceUtils.isLandscape(this)) {
			layoutMode = 3;
		}

		this.routeViewModel = (RouteViewModel) new ModelProvider(this).get(RouteViewModel.class);

		final Intent intent = getIntent();

		// A missing extra or invalid JSON throws here; the screen then closes and nothing else is
		// set up.
		try {
			final String locStr = intent.getStringExtra("location");
			this.location = new LocationItem(new JSONObject(locStr));
		} catch (final Exception ignore) {
			onNoLocation();
			return;
		}

		final ArrayList<LocationItem> locations = new ArrayList<>();

		// A missing or invalid "others" array leaves the list empty; inside a valid array each bad
		// element is skipped on its own.
		try {
			final String locStr = intent.getStringExtra("others");
			final JSONArray array = new JSONArray(locStr);
			for (int k = 0; k < array.length(); k++) {
				try {
					final LocationItem item = new LocationItem(array.getJSONObject(k));
					locations.add(item);
				} catch (final Exception ignore) {
				}
			}
		} catch (final Exception ignore) {
		}

		final FrameLayout rootView = new FrameLayout(this);
		setContentView(rootView);

		// restore view data
		MapCamera camera = null;
		// On a first launch savedInstanceState is null; the resulting exception is caught and the
		// camera falls back below.
		try {
			if (savedInstanceState.containsKey("mapCenter")) {
				final String locStr = savedInstanceState.getString("mapCenter");
				camera = new MapCamera(ViewHelper.parseXml(locStr).getDocumentElement());
			}
		} catch (final Exception ignore) {
		}
		if (camera == null) {
			// Falls back to the main location at zoom 16.
			camera = new MapCamera(this.location.getLatitude(), this.location.getLongitude(), 16, 0);
		}

		// create map fragment and place it in the container view
		{
			final MapProviderBuilder builder = new MapProviderBuilder(0);
			builder.showControls = Boolean.TRUE;
			mapFragment =
					builder
					.create(
							this,
							new MapInitCallback(this, camera, locations, rootView, 4),
							new MapEnvironment(7, new ActionListener(5, this))
					);
			mapFragment.interactive = true;
		}

		// The Google flag is set by checking whether the provider name contains "Google".
		setGoogleMap(mapFragment.getProviderName().contains("Google"));

		// Results are observed with this activity as lifecycle owner, so delivery follows its
		// lifecycle.
		mapFragment.attach(this, rootView).observe(this, new ResultListener(this, 1));

		routeMenuHandler = new RouteMenuHandler(
				this,
				mapFragment,
				this.location,
				GnssApp.getInstance().executor);
		routeMenuHandler.viewModel = routeViewModel;

		// The compass overlay is created only when available, so compassButton may stay null.
		if (MapOverlay.isAvailable(this)) {
			compassButton = new MapOverlay(rootView, mapFragment);
		}

		completeSetup();
	}

	/** Without a readable main location the screen closes. */
	public void onNoLocation() {
		finish();
	}

	/**
	 * Order fixes the menu order: navigate, toggle auto-follow, center; the OnActionClick codes
	 * are 1, 2 and 0.
	 */
	public final MenuItemEntry[] menuEntries = new MenuItemEntry[]{
			new MenuItemEntry(
					R.string.navigateToLocation,
					R.drawable.navigation_xml_24dp,
					new OnActionClick(this, 1),
					true,
					false
			),
			new MenuItemEntry(
					R.string.toggleAutomaticallyFollowMyLocation,
					R.drawable.ic_my_location_auto_black_24dp,
					new OnActionClick(this, 2),
					true,
					false
			),
			new MenuItemEntry(
					R.string.centerMapToLocation,
					R.drawable.my_location_material_xml_24dp,
					new OnActionClick(this, 0),
					true,
					false
			),
	};

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// The fixed entries are always added first; super is skipped when the route handler
		// reports it handled the menu.
		for (final MenuItemEntry entry : menuEntries) {
			entry.addTo(this, menu);
		}

		if (routeMenuHandler != null) {
			if (routeMenuHandler.addMenuItems(this, menu)) {
				return true;
			}
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onRestoreInstanceState(@Nullable final Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// The bundle is null on a fresh start, leaving auto-follow off.
		if (savedInstanceState != null) {
			autoFollowMyLocation = savedInstanceState.getBoolean("autoFollowMyLocation", false);
		}
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);

		// The camera is stored as XML under "mapCenter", the key onCreate reads back;
		// serialization errors only drop it.
		if (mapFragment != null) {
			try {
				final String center = mapFragment.getCamera().toXml();
				outState.putString("mapCenter", center);
			} catch (final Exception ignore) {
			}
		}

		outState.putBoolean("autoFollowMyLocation", autoFollowMyLocation);
	}

}
