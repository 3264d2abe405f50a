/*
 * Shows a GPX file's tracks, routes and waypoints on a map, with an options menu and a floating
 * "more" button that opens an action popup for sharing, adding waypoints, info and track
 * recording. The constructor builds all menu entries and the permission helpers. onCreate then
 * starts location updates, obtains the view models, builds the map inside a FrameLayout and adds
 * the compass overlay and the button. The static updateOverlays draws loaded GpxData onto that
 * map. The auto-follow flag and the camera are saved across recreation, and a restored camera
 * stops updateOverlays from fitting the map to the data bounds.
 */
package at.mivania.android.gnss.gui.gpx.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.widget.FrameLayout;

import at.mivania.android.gnss.GnssApp;

import gnss.ActionItem;
import gnss.ActionMenuPopup;
import gnss.ActivityAction;
import gnss.ActivityHelper;
import gnss.AltitudeCorrector;
import gnss.AppServices;
import gnss.BaseMapActivity;
import gnss.ButtonListener;
import gnss.ClickAction;
import gnss.ClickHandler;
import gnss.PolylineSpec;
import gnss.DialogCallback;
import gnss.DisplayUtil;
import gnss.DrawableUtils;
import gnss.GpxData;
import gnss.ItemCallback;
import gnss.ItemDelegate;
import gnss.ItemListener;
import gnss.LocationRequest;
import gnss.LocationRequestFactory;
import gnss.MapCamera;
import gnss.MapEnvironment;
import gnss.MapFragment;
import gnss.MapOverlay;
import gnss.MapProviderBuilder;
import gnss.RoutePath;
import gnss.MarkerItem;
import gnss.MenuController;
import gnss.MenuItemEntry;
import gnss.MoreButton;
import gnss.PermissionCallback;
import gnss.PermissionDialog;
import gnss.PermissionRequester;
import gnss.Priority;
import gnss.RecordingAction;
import gnss.RecordingButtonAction;
import gnss.RecordingViewModel;
import gnss.ResourceUtils;
import gnss.RouteSegments;
import gnss.TrackListener;
import gnss.TrackViewModel;
import gnss.ViewHelper;
import gnss.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

public final class GpxActivity extends BaseMapActivity {
	public static final int DEFAULT_FLAGS;
	public MapFragment map;
	public PermissionDialog denyPermissionDialog = null;
	public TrackViewModel trackViewModel = null;
	public RecordingViewModel recordingViewModel = null;
	public LocationRequest locationRequest = null;
	public PermissionRequester permissionLauncher = null;
	public MoreButton moreButton = null;
	public ActionMenuPopup actionMenu = null;
	public MapOverlay compassButton = null;
	/**
	 * Set in onCreate to whether the launching intent's action is ACTION_VIEW; onCreateOptionsMenu
	 * uses it to keep the file-info entry even without a "filename" extra.
	 */
	public boolean openedAsView = false;
	public boolean autoFollowMyLocation = false;
	/**
	 * Filled only by onRestoreInstanceState; while non-null, updateOverlays keeps the restored
	 * view instead of fitting the map to the data bounds.
	 */
	public MapCamera savedCenter = null;
	public final ArrayList selectedItems = new ArrayList<>();
	public final ArrayList observers = new ArrayList<>();
	public final TrackListener recordedTrack = new TrackListener(this, 3);
	/**
	 * The file-info entry must stay at index 0, because onCreateOptionsMenu removes exactly the
	 * first entry when there is no file.
	 */
	public final MenuItemEntry[] menuItems = {new MenuItemEntry(zh.mivania.android.gnst.R.string.infoOnGpxFile,
			zh.mivania.android.gnst.R.drawable.information_material_xml_24dp, new ClickAction(this, 1), true, false),
			new MenuItemEntry(zh.mivania.android.gnst.R.string.toggleAutomaticallyFollowMyLocation,
			zh.mivania.android.gnst.R.drawable.ic_my_location_auto_black_24dp, new ClickAction(this, 0), true, false),
			new MenuItemEntry(zh.mivania.android.gnst.R.string.centerMapToLocation,
			zh.mivania.android.gnst.R.drawable.my_location_material_xml_24dp, new ClickAction(this, 2), true, false)};
	/**
	 * Six entries built in the constructor, each pairing two delegates with its click action;
	 * onCreate hands them to the ActionMenuPopup opened by the more button.
	 */
	public final MenuItemEntry[] toolbarItems;

	static {
		DEFAULT_FLAGS = 0;
	}

	public GpxActivity() {
		super(!ResourceUtils.isLargeScreen(GnssApp.getInstance()));
		ItemDelegate shareDelegate1 = new ItemDelegate(this, 11);
		ItemDelegate shareDelegate2 = new ItemDelegate(this, 0);
		ActionItem shareItem = new ActionItem(zh.mivania.android.gnst.R.string.shareGpxFile,
				zh.mivania.android.gnst.R.drawable.share_material_xml_24dp, this, shareDelegate1, shareDelegate2, new ButtonListener(this, 0));
		ItemDelegate wayPointDelegate1 = new ItemDelegate(this, 1);
		ItemDelegate wayPointDelegate2 = new ItemDelegate(this, 2);
		ActionItem wayPointItem = new ActionItem(zh.mivania.android.gnst.R.string.addWayPoint,
				zh.mivania.android.gnst.R.drawable.add_location_xml_24dp, this, wayPointDelegate1, wayPointDelegate2, new ButtonListener(this, 2));
		ItemDelegate infoDelegate1 = new ItemDelegate(this, 3);
		ItemDelegate infoDelegate2 = new ItemDelegate(this, 4);
		ActionItem infoItem = new ActionItem(zh.mivania.android.gnst.R.string.info,
				zh.mivania.android.gnst.R.drawable.information_material_xml_24dp, this, infoDelegate1, infoDelegate2, new ButtonListener(this, 1));
		ItemDelegate stopDelegate1 = new ItemDelegate(this, 5);
		ItemDelegate stopDelegate2 = new ItemDelegate(this, 6);
		ActionItem stopItem = new ActionItem(zh.mivania.android.gnst.R.string.stopTrackRecording,
				zh.mivania.android.gnst.R.drawable.ic_baseline_stop_circle_24, this, stopDelegate1, stopDelegate2, new RecordingAction(this, 1));
		ItemDelegate pauseDelegate1 = new ItemDelegate(this, 7);
		ItemDelegate pauseDelegate2 = new ItemDelegate(this, 8);
		ActionItem pauseItem = new ActionItem(zh.mivania.android.gnst.R.string.pauseTrackRecording,
				zh.mivania.android.gnst.R.drawable.ic_baseline_pause_circle_24, this, pauseDelegate1, pauseDelegate2, new RecordingAction(this, 0));
		ItemDelegate startDelegate1 = new ItemDelegate(this, 12);
		ItemDelegate startDelegate2 = new ItemDelegate(this, 13);
		this.toolbarItems = new MenuItemEntry[]{shareItem, wayPointItem, infoItem, stopItem, pauseItem,
				new MenuItemEntry(zh.mivania.android.gnst.R.string.startTrackRecording,
				zh.mivania.android.gnst.R.drawable.ic_baseline_record_circle_24, new RecordingButtonAction(startDelegate1, this, startDelegate2), true, false)};
		new ActivityHelper(this);
		new MenuController(this, new ItemListener(3), new TrackListener(this, 1));
		this.permissionLauncher = new PermissionRequester(this, this, new PermissionCallback(this));
		// The notification permission exists from API level 33 on
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// Below API 33 this stays null, so onCreate shows no dialog; when built, its message
			// is the text asking whether denying the notification permission is intended.
			PermissionDialog dialog = new PermissionDialog(this, new DialogCallback(7), false);
			dialog.message = GnssApp.getInstance().getText(zh.mivania.android.gnst.R.string.sureToDenyNotificationPermission);
			this.denyPermissionDialog = dialog;
		}
	}

	/**
	 * Does nothing when data is null. Each track's lines go in one at a time, and its
	 * labels go in as one batch only if there are any. Routes follow the same pattern, then
	 * waypoints.
	 */
	public static void updateOverlays(GpxActivity activity, GpxData data) {
		if (data != null) {
			for (RouteSegments route : data.tracks) {
				for (PolylineSpec line : (ArrayList<PolylineSpec>) route.lines) {
					activity.map.addOverlay(line);
				}
				ArrayList labels = route.labels;
				if (!labels.isEmpty()) {
					activity.map.addOverlays(labels);
				}
			}
			for (RoutePath path : data.routes) {
				activity.map.addOverlay(path.line);
				ArrayList labels = path.labels;
				if (!labels.isEmpty()) {
					activity.map.addOverlays(labels);
				}
			}
			List<MarkerItem> items = data.waypoints;
			Object lastAdded = null;
			for (MarkerItem item : items) {
				lastAdded = activity.map.addItem(item);
			}
			// A single item is handled right after the map has laid out
			if (lastAdded != null && items.size() == 1) {
				activity.handler.postDelayed(new ActivityAction(activity, 13, lastAdded), 10L);
			}
			// Only the first load without a restored camera fits the map to the data; a camera
			// saved in onSaveInstanceState keeps the user's position after recreation.
			if (activity.savedCenter == null) {
				activity.map.setBounds(data.bounds);
				if (activity.map.needsFit()) {
					activity.map.fit();
				}
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Location updates are requested before init and super.onCreate, at the highest priority
		// with a 1000 ms interval, and results go to the ItemCallback.
		LocationRequest request = LocationRequestFactory.create(this, false);
		request.setPriority(Priority.HIGHEST);
		request.setInterval(1000L);
		request.requestUpdates(this, new ItemCallback(this, 0));
		this.locationRequest = request;

		this.init(AppServices.getSettings(), this.createAppConfig(), true);
		super.onCreate(savedInstanceState);
		// screenOrientation is changed only when the screen is not in landscape.
		if (!ResourceUtils.isLandscape(this)) {
			this.screenOrientation = 3;
		}

		// In adaptive mode the orientation lock's second argument is 1 when preferLandscape is set
		// and 2 otherwise.
		if (this.adaptive) {
			this.orientationMode = 0;
			this.applyOrientation();
			this.setOrientationLock(2, this.preferLandscape ? 1 : 2, true);
		}

		ViewModelProvider provider = new ViewModelProvider(this);
		this.trackViewModel = (TrackViewModel) provider.get(TrackViewModel.class);
		this.recordingViewModel = (RecordingViewModel) provider.get(RecordingViewModel.class);
		FrameLayout frameLayout = new FrameLayout(this);
		this.setContentView(frameLayout);
		// Must be set before the options menu is created, since onCreateOptionsMenu reads it.
		this.openedAsView = Intent.ACTION_VIEW.equals(this.getIntent().getAction());
		MapProviderBuilder builder = new MapProviderBuilder(0);
		builder.enabled = Boolean.TRUE;
		this.map = builder.build(this, new ActivityAction(this, 12, frameLayout), new MapEnvironment(7, new ItemDelegate(this, 10)));
		// The map is attached into the same FrameLayout that later receives the more button, so
		// the button is drawn above the map.
		this.map.attach(this, frameLayout).observe(this, new TrackListener(this, 0));
		// Without support for the compass overlay, compassButton stays null.
		if (MapOverlay.isAvailable(this)) {
			this.compassButton = new MapOverlay(frameLayout, this.map);
		}

		int iconColor = AltitudeCorrector.getIconColor(this);
		int accentColor = AltitudeCorrector.getAccentColor(this);
		// Keeps the accent colour's RGB but sets alpha to 160 of 255, about 63% opaque; an accent
		// of 0xFF2196F3 gives 0xA02196F3.
		int backgroundColor = Color.argb(160, Color.red(accentColor), Color.green(accentColor), Color.blue(accentColor));
		this.moreButton = new MoreButton(this);
		// Padding is 6 dp horizontally and 3 dp vertically, rounded to whole pixels; at density
		// 2.0 that is 12 and 6 px.
		int paddingH = Math.round(DisplayUtil.dpToPx(this, 6.0F));
		int paddingV = Math.round(DisplayUtil.dpToPx(this, 3.0F));
		this.moreButton.setPadding(paddingH, paddingV, paddingH, paddingV);
		this.moreButton.setImageDrawable(DrawableUtils.tintedDrawable(this, zh.mivania.android.gnst.R.drawable.ic_baseline_more_horiz_24, iconColor));
		this.moreButton.setBackgroundColor(backgroundColor);
		this.moreButton.setOnClickListener(new ClickHandler(7, this));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

		// The button sits on the right edge unless the settings are left-handed, and is vertically
		// centred in either case.
		boolean rightSide = !AppServices.getSettings().isLeftHanded();
		params.gravity = (rightSide ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL;
		frameLayout.addView(this.moreButton, params);

		this.actionMenu = new ActionMenuPopup(this, new ItemDelegate(this, 9), this.toolbarItems);
		this.updateLocationUi();
		// The notification-permission dialog is shown only after the whole UI is built, and only
		// on API 33 and above where the constructor created it.
		PermissionDialog dialog = this.denyPermissionDialog;
		if (dialog != null) {
			dialog.show(this);
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		String filename = this.getIntent().getStringExtra("filename");
		MenuItemEntry[] entries = this.menuItems;
		// Without a file the first entry (info on the file) is left out
		if (filename == null && !this.openedAsView) {
			MenuItemEntry[] reduced = new MenuItemEntry[entries.length - 1];
			if (entries.length >= 1) {
				System.arraycopy(entries, 1, reduced, 0, entries.length - 1);
			}
			entries = reduced;
		}

		int length = entries.length;
		for (int i = 0; i < length; ++i) {
			entries[i].addToMenu(this, menu);
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final void onDestroy() {
		// Each cleanup has its own try so that a failure, such as a view model still null because
		// onCreate did not finish, neither skips the other cleanup nor prevents super.onDestroy.
		try {
			this.trackViewModel.getData().removeObservers(this);
		} catch (Throwable e) {
		}

		try {
			this.recordingViewModel.getData().removeObservers(this);
			// Runs only if removing the recording observers did not throw.
			this.recordedTrack.accept(null);
		} catch (Throwable e) {
		}

		super.onDestroy();
	}

	@Override
	public final void onRestoreInstanceState(Bundle bundle) {
		super.onRestoreInstanceState(bundle);
		if (bundle != null) {
			// Defaults to false when the key is absent.
			this.autoFollowMyLocation = bundle.getBoolean("autoFollowMyLocation", false);

			try {
				// The camera is stored as an XML string; if parsing or building it throws,
				// savedCenter keeps its previous value, and updateOverlays then fits the map to
				// the data if it is still null.
				this.savedCenter = new MapCamera(ViewHelper.parseXml(bundle.getString("center")).getDocumentElement());
			} catch (Exception e) {
			}
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		bundle.putBoolean("autoFollowMyLocation", this.autoFollowMyLocation);
		MapFragment map = this.map;
		if (map != null) {
			try {
				MapCamera camera = map.getCamera();
				// A camera is saved only at zoom 5 or more; at zoom 4.5 nothing is stored, so
				// after recreation the map fits to the data again.
				if (camera.zoom >= 5.0) {
					bundle.putString("center", camera.toXml());
				}
			} catch (Exception e) {
			}
		}
	}
}
