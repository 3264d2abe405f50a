/*
 * Exercises the GPX map screen on a small file, t.gpx, with one waypoint and a two-segment track.
 * It covers what the screen draws, where it fits the camera, and how it saves and restores the
 * camera. It also covers the options menu, the more popup for adding a waypoint, sharing and
 * recording, and asking again when the notification permission is refused. The map is read back
 * through MapRenderView's item list and camera fields, and locations are fed with the shared
 * MapTest helpers. Each test starts from a freshly written file, with location and notification
 * permissions granted.
 */
package at.mivania.android.gnss.gui.gpx.activity;

import static gnss.MapTest.feed;
import static gnss.MapTest.find;
import static gnss.MapTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

import java.io.File;
import java.nio.file.Files;

import at.mivania.android.gnss.gui.gpx.info.GpxInfoActivity;
import com.google.android.gms.maps.model.LatLng;
import at.mivania.android.gnss.gui.gpx.service.GpxForegroundService;
import gnss.ArgumentCheck;
import gnss.ArrowMarker;
import gnss.DistanceLabel;
import gnss.GpxParser;
import gnss.MapMarker;
import gnss.MapRenderView;
import gnss.PolylineOptionsData;
import zh.mivania.android.gnst.R;

@RunWith(RobolectricTestRunner.class)
public class GpxActivityTest {
	private File file;

	@Before
	public void writeFile() throws Exception {
		shadowOf(getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
		file = new File(ArgumentCheck.getGpxDirectory(), "t.gpx");
		// The data spans latitude 48.2 to 48.3 and longitude 16.3 to 16.45, so fitting it centres
		// the camera on 48.25, 16.375.
		Files.write(file.toPath(), ("<gpx><wpt lat=\"48.21\" lon=\"16.37\"><name>Dom</name></wpt><trk><trkseg><trkpt lat=\"48.2\" lon=\"16.3\"/>"
				+ "<trkpt lat=\"48.25\" lon=\"16.4\"/></trkseg><trkseg><trkpt lat=\"48.26\" lon=\"16.41\"/><trkpt lat=\"48.3\" lon=\"16.45\"/></trkseg></trk></gpx>").getBytes());
	}

	/**
	 * Builds the screen for t.gpx, restoring from saved when one is given. It idles so that map
	 * work posted during setup is done before the caller inspects anything.
	 */
	private static GpxActivity open(Bundle saved) {
		ActivityController<GpxActivity> controller = Robolectric.buildActivity(GpxActivity.class, new Intent().putExtra("filename", "t.gpx"));
		GpxActivity activity = (saved == null ? controller.setup() : controller.setup(saved)).get();
		idle();
		return activity;
	}

	@Test
	public void showsTheTrackFittedAndKeepsTheCamera() {
		GpxActivity activity = open(null);
		MapRenderView view = find(activity.getWindow().getDecorView(), MapRenderView.class);
		int lines = 0, arrows = 0, labels = 0;
		String shown = null;
		for (Object item : view.items) {
			// Only red polylines count, one per track segment, so the two segments give exactly
			// two.
			lines += item instanceof PolylineOptionsData && ((PolylineOptionsData) item).color == 0xFFFF0000 ? 1 : 0;
			if (item instanceof MapMarker) {
				arrows += ((MapMarker) item).getTag() instanceof ArrowMarker ? 1 : 0;
				labels += ((MapMarker) item).getTag() instanceof DistanceLabel ? 1 : 0;
				// Keeps the title of the marker whose info window is open; this must be the
				// waypoint's.
				shown = ((MapMarker) item).isInfoWindowShown() ? ((MapMarker) item).options.title : shown;
			}
		}
		assertTrue(lines == 2 && arrows > 0 && labels > 0);
		assertEquals("Dom", shown);
		assertEquals(48.25, view.latitude, 0.01);
		assertEquals(16.375, view.longitude, 0.01);
		assertTrue(view.zoom > 8);
		feed(40.0, 10.0); // my location far off stays out of a fit to the data
		activity.map.fit();
		assertEquals(48.25, view.latitude, 0.01);

		Bundle saved = new Bundle();
		// At zoom 4.9 no camera is saved, so "center" stays absent. At zoom 12 the same bundle
		// gets it, and a screen restored from that bundle starts there instead of fitting the
		// track.
		activity.map.setCenterZoom(48.1, 16.2, 4.9);
		activity.onSaveInstanceState(saved);
		assertNull(saved.getString("center"));
		activity.map.setCenterZoom(48.1, 16.2, 12);
		activity.onSaveInstanceState(saved);
		MapRenderView restored = find(open(saved).getWindow().getDecorView(), MapRenderView.class);
		assertEquals(48.1, restored.latitude, 1e-9);
		assertEquals(12, restored.zoom, 1e-6);
	}

	@Test
	public void optionsOpenInfoFollowAndCentre() {
		GpxActivity activity = open(null);
		MapRenderView view = find(activity.getWindow().getDecorView(), MapRenderView.class);
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		((RoboMenuItem) menu.getItem(0)).click();
		// Item 0 opened the info screen and passed on the same file name.
		Intent info = shadowOf(activity).getNextStartedActivity();
		assertEquals(GpxInfoActivity.class.getName(), info.getComponent().getClassName());
		assertEquals("t.gpx", info.getStringExtra("filename"));
		feed(48.0, 16.0);
		((RoboMenuItem) menu.getItem(2)).click(); // centre on me
		assertEquals(48.0, view.latitude, 1e-9);
		((RoboMenuItem) menu.getItem(1)).click(); // follow
		// With follow on, each new fix moves the camera onto it.
		feed(47.5, 15.5);
		assertEquals(47.5, view.latitude, 1e-9);

		// Without a filename extra the menu has two items, fewer than the three used above.
		GpxActivity noFile = Robolectric.buildActivity(GpxActivity.class).setup().get();
		RoboMenu noFileMenu = new RoboMenu(noFile);
		noFile.onCreateOptionsMenu(noFileMenu);
		assertEquals(2, noFileMenu.size());
	}

	@Test
	public void morePopupAddsAWaypointSharesAndRecords() throws Exception {
		// Adds a two-point route before the track, so the test can check that adding a waypoint
		// leaves the route a route.
		Files.write(file.toPath(), new String(Files.readAllBytes(file.toPath())).replace("<trk>",
				"<rte><rtept lat=\"48.2\" lon=\"16.3\"/><rtept lat=\"48.21\" lon=\"16.31\"/></rte><trk>").getBytes());
		GpxActivity activity = open(null);
		feed(48.215, 16.36);
		activity.moreButton.performClick();
		ViewGroup row = (ViewGroup) activity.actionMenu.popup.getContentView();
		StringBuilder shown = new StringBuilder(); // the row runs from the button leftwards
		for (int i = row.getChildCount() - 1; i >= 0; i--)
			shown.append(row.getChildAt(i).getVisibility() == View.VISIBLE ? row.getChildAt(i).getContentDescription() + "|" : "");
		assertEquals(activity.getString(R.string.shareGpxFile) + "|" + activity.getString(R.string.addWayPoint) + "|"
				+ activity.getString(R.string.info) + "|" + activity.getString(R.string.startTrackRecording) + "|", shown.toString());

		// Child 4 adds a waypoint. The file then has two waypoints, its one track keeps two
		// segments, and the route keeps its two points.
		row.getChildAt(4).performClick();
		assertEquals(2, GpxParser.parse(file).waypoints.size());
		assertEquals(2, GpxParser.parse(file).tracks.get(0).segments.size());
		assertEquals(1, GpxParser.parse(file).tracks.size()); // the route stays a route
		assertEquals(2, GpxParser.parse(file).routes.get(0).segments.get(0).points.size());
		activity.moreButton.performClick();
		// Child 5 shares, and the chooser's wrapped intent carries the file as a stream.
		row.getChildAt(5).performClick();
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
		// Recording: the bound service's track is drawn as it grows.
		GpxForegroundService service = Robolectric.buildService(GpxForegroundService.class).create().startCommand(0, 1).get();
		// A bind to the recording service is answered with this service's binder, so the activity
		// receives this service's live track.
		shadowOf(getApplication()).setComponentNameAndServiceForBindService(new ComponentName(activity, GpxForegroundService.class), service.binder);
		activity.moreButton.performClick();
		// Child 0 starts recording, which starts the service by intent.
		row.getChildAt(0).performClick();
		assertEquals(GpxForegroundService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
		feed(48.22, 16.37);
		feed(48.23, 16.38);
		MapRenderView view = find(activity.getWindow().getDecorView(), MapRenderView.class);
		// The recorded track is the last polyline in the item list; it holds the two fixes fed
		// after recording began.
		PolylineOptionsData recorded = (PolylineOptionsData) view.items.stream().filter(PolylineOptionsData.class::isInstance).reduce((a, b) -> b).get();
		assertEquals(2, recorded.points.size());
		assertEquals(48.23, ((LatLng) recorded.points.get(1)).latitude, 1e-9);
		// A null track, as on unbinding, must remove the activity's consumer from the service.
		activity.recordedTrack.accept(null); // unbound
		assertTrue(service.consumers.isEmpty());
	}

	@Test
	public void refusedNotificationPermissionAsksIfSure() {
		shadowOf(getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
		GpxActivity activity = open(null);
		// Kept so the test can later show that a new request was made.
		Object asked = shadowOf(activity).getLastRequestedPermission();
		assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		// Answers the request as denied (-1 is PERMISSION_DENIED), which brings up a dialog asking
		// whether the user is sure.
		activity.onRequestPermissionsResult(1033, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {-1});
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(activity.getText(R.string.sureToDenyNotificationPermission).toString(), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // ask again
		// Idling lets the repeated permission request go out before it is compared.
		idle();
		assertTrue(asked != shadowOf(activity).getLastRequestedPermission());
	}
}
