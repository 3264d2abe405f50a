/*
 * Runs the Dropbox screen against a local test server. It covers signing in through the Dropbox
 * auth activity, backing up GPX tracks and saved locations, and restoring them after deletion. It
 * also covers reusing, replacing or rejecting a stored credential. Results arrive asynchronously,
 * so each step polls the header text with await. The auth answer and the session's credential and
 * state are static, so they are cleared before every test and one test's sign-in cannot carry into
 * the next.
 */
package at.mivania.android.gnss.gui.dropbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dropbox.core.android.AuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import at.mivania.android.gnss.GnssApp;
import dropbox.DropboxOAuthPage;
import dropbox.LocalDropboxServer;
import gnss.ArgumentCheck;
import gnss.DropboxSession;
import gnss.LocationItem;
import gnss.ResourceUtils;

@RunWith(RobolectricTestRunner.class)
public class DropboxActivityTest {
	/**
	 * A fresh server for each test, started in setUp and stopped in tearDown; its files map holds
	 * uploads keyed by path.
	 */
	private LocalDropboxServer server;

	@Before
	public void setUp() throws Exception {
		server = LocalDropboxServer.start();
		AuthActivity.result = null;
		DropboxSession.credential = null;
		DropboxSession.state.setValue(null);
		ResourceUtils.enabled = false;
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Lets the main looper run until the header says text (results come from GnssApp's executor). */
	static void await(DropboxActivity activity, String text) throws Exception {
		// Polls for up to ten seconds of wall time, idling the main looper each round so posted
		// results are delivered, and sleeps 10 ms between rounds. On timeout it fails with both
		// the current and the expected header.
		for (final long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
			shadowOf(Looper.getMainLooper()).idle();
			if (activity.presenter.header.getText().toString().contains(text)) {
				return;
			}
			Thread.sleep(10);
		}
		fail("header: " + activity.presenter.header.getText() + ", expected " + text);
	}

	static void click(DropboxActivity activity, int row) {
		// Row indexes the presenter's menu items; the tests use 0 to sign in, 1 to back up and 2
		// to restore.
		activity.presenter.menuItems[row].textView.performClick();
	}

	static SharedPreferences prefs() {
		// The preferences file where the screen keeps the credential and the user id, under the
		// keys "credential" and "user-id".
		return RuntimeEnvironment.getApplication().getSharedPreferences("com.example.dropbox", 0);
	}

	@Test
	public void signInBackUpAndRestoreADeletedTrack() throws Exception {
		final GnssApp app = GnssApp.getInstance();
		// The name has a space and a non-ASCII letter, and the upload must keep it unchanged.
		final File track = new File(ArgumentCheck.getGpxDirectory(), "Wanderung Köln.gpx");
		final byte[] content = "<gpx version=\"1.1\"><trk><trkseg><trkpt lat=\"1\" lon=\"2\"/></trkseg></trk></gpx>".getBytes(StandardCharsets.UTF_8);
		Files.write(track.toPath(), content);
		LocationItem.save(app, Collections.singletonList(new LocationItem("home", 1, 2, Double.NaN, 0)));

		final ActivityController<DropboxActivity> controller = Robolectric.buildActivity(DropboxActivity.class).setup();
		final DropboxActivity activity = controller.get();
		await(activity, "Not signed in to Dropbox");
		click(activity, 1); // backup before signing in is refused
		assertTrue(server.files.isEmpty());

		click(activity, 0);
		// Clicking sign-in only starts the auth activity. DropboxOAuthPage.allow then supplies the
		// answer, and pause plus resume makes the screen pick it up as it returns.
		assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		DropboxOAuthPage.allow(activity.presenter.appKey);
		controller.pause().resume();
		await(activity, "Signed in to Dropbox as Test User");

		click(activity, 1);
		await(activity, "Backed up 1 locations and 1 tracks");
		// The upload lands under /tracks with the file's own name and identical bytes.
		assertArrayEquals(content, server.files.get("/tracks/Wanderung Köln.gpx"));

		assertTrue(track.delete());
		// The track file and the location list are both emptied, so restore has to bring each one
		// back.
		LocationItem.save(app, new ArrayList<>());
		click(activity, 2);
		await(activity, "Restored 1 locations and 1 tracks");
		assertArrayEquals(content, Files.readAllBytes(track.toPath()));
		assertEquals("home", LocationItem.load(app).get(0).name);
	}

	@Test
	public void savedCredentialUnlessSigningInAnew() throws Exception {
		final ActivityController<DropboxActivity> first = Robolectric.buildActivity(DropboxActivity.class).setup();
		click(first.get(), 0);
		DropboxOAuthPage.allow(first.get().presenter.appKey);
		first.pause().resume();
		await(first.get(), "Signed in to Dropbox as Test User");
		// Kept for comparison after the next start and after signing in anew.
		final String saved = prefs().getString("credential", null);
		first.pause().stop().destroy();

		// the next start (no session, no sign-in answer) reuses the saved credential, keeps the user id
		DropboxSession.credential = null;
		DropboxSession.state.setValue(null);
		AuthActivity.result = null;
		final ActivityController<DropboxActivity> next = Robolectric.buildActivity(DropboxActivity.class).setup();
		await(next.get(), "Signed in to Dropbox as Test User");
		assertEquals(saved, prefs().getString("credential", null));
		assertEquals(LocalDropboxServer.UID, prefs().getString("user-id", null));

		// signing in anew takes the fresh credential, saves it and its user id (this one the server refuses)
		click(next.get(), 0);
		// A hand-built answer in the form the auth activity returns. The test server rejects its
		// token, and the header reports this as invalid_access_token.
		AuthActivity.result = new Intent().putExtra("ACCESS_TOKEN", "oauth2:").putExtra("ACCESS_SECRET", "other").putExtra("UID", "1");
		next.pause().resume();
		await(next.get(), "invalid_access_token");
		// The refused credential is still stored, replacing the earlier one, along with its user
		// id "1".
		assertNotEquals(saved, prefs().getString("credential", null));
		assertEquals("1", prefs().getString("user-id", null));

		// a saved credential that can't be read: not signed in
		prefs().edit().putString("credential", "{").commit();
		AuthActivity.result = null;
		await(Robolectric.buildActivity(DropboxActivity.class).setup().get(), "Not signed in to Dropbox");
	}
}
