/*
 * Robolectric tests for the "my tracks" dialogs on GnssActivity: show, import, delete, export,
 * rename and share. Each starts from the same three GPX files written to GpxStorage before the
 * main activity is built. row() opens the menu dialog and taps a row by its label. fileDialog()
 * and pick() then drive the file-selection dialog fragments found by tag. The last test parses,
 * writes and re-parses that GPX, checking that waypoints, routes, segments and point details
 * survive.
 */
package gnss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import at.mivania.android.gnss.gui.GnssActivity;
import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import zh.mivania.android.gnst.R;

/** The "my tracks" rows on the user's own GPX files, and the GPX model they read and write. */
@RunWith(RobolectricTestRunner.class)
public class MyTracksTest {
	/**
	 * Sample file holding an escaped ampersand in a waypoint name, a track whose second segment
	 * has a bare point, and a two-point route.
	 */
	static final String GPX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx version=\"1.1\" creator=\"OsmAnd\" xmlns=\"http://www.topografix.com/GPX/1/1\">"
			+ "<metadata><name>Hike</name></metadata><wpt lat=\"48.21\" lon=\"16.37\"><ele>171.5</ele><name>Hut &amp; view</name><sym>Flag</sym></wpt>"
			+ "<trk><name>Hike</name><trkseg><trkpt lat=\"48.2\" lon=\"16.3\"><ele>170</ele><time>2024-05-01T06:00:00Z</time><hdop>0.8</hdop><sat>9</sat></trkpt>"
			+ "<trkpt lat=\"48.201\" lon=\"16.301\"><ele>172.4</ele><time>2024-05-01T06:00:10Z</time></trkpt></trkseg>"
			+ "<trkseg><trkpt lat=\"48.3\" lon=\"16.4\"/></trkseg></trk>"
			+ "<rte><name>Back</name><rtept lat=\"48.3\" lon=\"16.4\"/><rtept lat=\"48.2\" lon=\"16.3\"/></rte></gpx>\n";

	GnssActivity activity;

	@Before
	public void setUp() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		// The mixed case of the names shows that the lists sort ignoring case, giving A.gpx,
		// b.gpx, c.GPX, so position 1 is b.gpx.
		for (String name : new String[] {"b.gpx", "A.gpx", "c.GPX"}) {
			Files.write(GpxStorage.getFile(name).toPath(), GPX.getBytes("UTF-8"));
		}
		// The activity is built after the files exist, so its dialogs list all three.
		activity = Robolectric.buildActivity(GnssActivity.class).setup().get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens "my tracks" from the main menu and taps the row with that label. */
	void row(int label) throws Exception {
		// Menu action 7 opens the "my tracks" dialog, and its row is then found by exact label
		// text.
		new MenuActionCallable(activity, 7).call();
		final View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(label));
		row.performClick();
		idle();
	}

	/**
	 * Depth-first search for a TextView whose whole text equals the given string; null when none
	 * matches.
	 */
	public static View find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			final View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	AlertDialog fileDialog(String tag) {
		// Idling first lets the fragment transaction commit, so the tag lookup finds the dialog.
		idle();
		return (AlertDialog) ((DialogFragment) activity.getFragmentManager().findFragmentByTag(tag)).getDialog();
	}

	static void pick(AlertDialog dialog, int position) {
		final ListView list = dialog.getListView();
		// getChildAt uses the child index, which equals the list position here because the short
		// list is not scrolled.
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
		idle();
	}

	static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void showOpensTheChosenFileInGpxActivity() throws Exception {
		row(R.string.showTrackOrRoute);
		final AlertDialog files = fileDialog("GpxFileSelectionDialog");
		assertEquals(3, files.getListView().getCount());
		assertEquals("b.gpx", files.getListView().getItemAtPosition(1));
		pick(files, 1);
		final Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(GpxActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("b.gpx", intent.getStringExtra("filename"));
	}

	File importFile(String name, String content) throws Exception {
		// Runs AsyncTask background work inline, so the import has finished once the result has
		// been delivered and the looper idled.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		row(R.string.importGpxFile);
		final Intent picker = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
		final File source = new File(Files.createTempDirectory("picked").toFile(), name);
		Files.write(source.toPath(), content.getBytes("UTF-8"));
		// Answers the document picker with a file Uri, as a picked document would arrive.
		shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
		idle();
		// This is only where the import would store the file; it does not exist when the import is
		// rejected.
		return GpxStorage.getFile(name);
	}

	@Test
	public void importKeepsAGpxFileAndDropsOneThatDoesNotParse() throws Exception {
		// The stored copy must match the picked file byte for byte.
		assertEquals(GPX, new String(Files.readAllBytes(importFile("walk.gpx", GPX).toPath()), "UTF-8"));
		assertEquals("Successfully imported file walk.gpx", message((AlertDialog) ShadowDialog.getLatestDialog()));
		// Truncated XML fails to parse, so nothing is stored and an error dialog is shown.
		assertFalse(importFile("notes.gpx", "<gpx><trk><trkseg><trkpt lat=\"1\"").exists());
		assertEquals(activity.getString(R.string.error), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
		assertArrayEquals(new String[] {"A.gpx", "b.gpx", "c.GPX", "walk.gpx"}, GpxStorage.names());
		// A map file picked there goes to the maps.
		importFile("alps.map", "tiles");
		assertEquals("tiles", new String(Files.readAllBytes(new File(ArgumentCheck.getMapStorageDir(activity), "alps.map").toPath()), "UTF-8"));
		assertEquals(activity.getString(R.string.successfullyImportedMapX, "alps.map"), message((AlertDialog) ShadowDialog.getLatestDialog()));
	}

	@Test
	public void deleteRemovesTheCheckedFilesOnlyAfterConfirmation() throws Exception {
		row(R.string.deleteGpxFiles);
		final AlertDialog files = fileDialog("GpxMultiFileSelectionDialog");
		pick(files, 0);
		// Checks positions 0 and 2, A.gpx and c.GPX, leaving b.gpx.
		pick(files, 2);
		files.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		final AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Really remove 2 GPX files?", message(confirm));
		// Nothing is deleted until the confirmation is accepted.
		assertEquals(3, GpxStorage.names().length);
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertArrayEquals(new String[] {"b.gpx"}, GpxStorage.names());
	}

	@Test
	public void exportWritesTheFileWhereTheUserPicks() throws Exception {
		row(R.string.exportGpxFile);
		pick(fileDialog("GpxFileSelectionDialog"), 0);
		final Intent create = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
		// The chosen file name is suggested as the title of the document to create.
		assertEquals("A.gpx", create.getStringExtra(Intent.EXTRA_TITLE));
		final File target = File.createTempFile("export", ".gpx");
		shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(target)));
		idle();
		// The export writes the stored file's content unchanged to the picked Uri.
		assertEquals(GPX, new String(Files.readAllBytes(target.toPath()), "UTF-8"));
	}

	/**
	 * Picks a file and renames it through the rename dialog. The text view showing the name
	 * without its extension leads to the InputForm that holds the "name" field.
	 */
	void rename(int position, String shown, String typed) throws Exception {
		row(R.string.renameGpxFile);
		pick(fileDialog("GpxFileSelectionDialog"), position);
		final AlertDialog dialog = fileDialog("RenameGpxFileDialog");
		final InputField field = ((InputForm) find(dialog.getWindow().getDecorView(), shown).getParent()).findField("name");
		field.setText(typed);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void renameShowsAndTakesTheNameWithoutGpx() throws Exception {
		// The dialog shows "b", and the typed name gets .gpx appended; the list sorts it after
		// c.GPX.
		rename(1, "b", "Danube walk");
		assertArrayEquals(new String[] {"A.gpx", "c.GPX", "Danube walk.gpx"}, GpxStorage.names());
		// Position 1 is now c.GPX, shown as "c" although its extension is uppercase. A typed .gpx
		// is not doubled.
		rename(1, "c", "Vienna.gpx");
		assertArrayEquals(new String[] {"A.gpx", "Danube walk.gpx", "Vienna.gpx"}, GpxStorage.names());
		// another track under the new name is kept, and the user is told
		rename(0, "A", "Vienna");
		assertArrayEquals(new String[] {"A.gpx", "Danube walk.gpx", "Vienna.gpx"}, GpxStorage.names());
		assertEquals("A track named Vienna.gpx exists already", message((AlertDialog) ShadowDialog.getLatestDialog()));
	}

	@Test
	public void shareSendsTheFileAsAContentUriThroughAChooser() throws Exception {
		row(R.string.shareGpxFile);
		// Position 1 is b.gpx.
		pick(fileDialog("GpxFileSelectionDialog"), 1);
		final Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("application/gpx+xml", send.getType());
		// The read grant lets the receiving app open the content Uri.
		assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		final Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content://zh.mivania.android.gnst.share/b.gpx", uri.toString());
		// Reading through the provider's descriptor needs --add-opens java.base/java.io; its row and the shared copy are read instead.
		try (Cursor row = activity.getContentResolver().query(uri, null, null, null, null)) {
			assertTrue(row.moveToFirst());
			assertEquals("b.gpx", row.getString(0));
			// The size column equals the string length because the sample is all ASCII, so
			// characters and UTF-8 bytes match.
			assertEquals(GPX.length(), row.getLong(1));
		}
		// Sharing puts a copy of the file in the share directory.
		assertEquals(GPX, new String(Files.readAllBytes(new File(ShareFiles.getShareDir(activity), "b.gpx").toPath()), "UTF-8"));
	}

	@Test
	public void gpxFromAnotherAppSurvivesParseWriteParse() throws Exception {
		final GpxParser gpx = GpxParser.parse(GpxStorage.getFile("A.gpx"));
		assertEquals(1, gpx.routes.size());
		assertEquals("Back", gpx.routes.get(0).name);
		assertEquals(2, gpx.routes.get(0).segments.get(0).points.size());
		final File copy = GpxStorage.getFile("copy.gpx");
		final ArrayList<TrackPoint> points = new ArrayList<>();
		// Flattens every segment of the first track into one point list for the writer. Each
		// segment is cast to a List of TrackPoint.
		for (Object segment : gpx.tracks.get(0)) {
			points.addAll((java.util.List<TrackPoint>) segment);
		}
		// write reports success with true.
		assertTrue(new GpxWriter(points, gpx.tracks, gpx.waypoints).write(copy));
		final GpxParser again = GpxParser.parse(copy);
		assertEquals("Hike", again.tracks.get(0).name);
		assertEquals(2, again.tracks.get(0).segments.size());
		final TrackPoint first = again.tracks.get(0).segments.get(0).points.get(0);
		assertEquals(170.0, first.ele, 0);
		// The UTC time stamp comes back as epoch milliseconds.
		assertEquals(1714543200000L, (long) first.time);
		assertEquals(0.8, first.hdop, 0);
		assertEquals(9, (int) first.sat);
		final TrackPoint bare = again.tracks.get(0).segments.get(1).points.get(0);
		// A point without ele or time keeps them null rather than zero.
		assertNull(bare.ele);
		assertNull(bare.time);
		// The ampersand is unescaped on parsing and survives the write and the second parse.
		assertEquals("Hut & view", again.waypoints.get(0).name);
		assertEquals("Flag", again.waypoints.get(0).sym);
		assertEquals(171.5, again.waypoints.get(0).ele, 0);
		// Same points give the same track length.
		assertEquals(gpx.tracks.get(0).length(), again.tracks.get(0).length(), 0);
	}
}
