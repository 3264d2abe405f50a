/*
 * Checks in Robolectric that the about screen shows one version text and four web pages, each
 * loaded with markup. It also checks that the share button sends the app's store link through a
 * chooser. A recursive search of the decor view's tree finds the web views and the share button by
 * class.
 */
package at.mivania.android.gnss.gui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import gnss.ShareButton;
import zh.mivania.android.gnst.R;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
	/**
	 * Walks depth first, adding the view itself and then every descendant that is an instance of
	 * type. It fills and returns the same found list, so callers pass an empty one.
	 */
	private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		}
		if (view instanceof ViewGroup group) {
			for (int i = 0; i < group.getChildCount(); i++) {
				find(group.getChildAt(i), type, found);
			}
		}
		return found;
	}

	@Test
	public void showsTheAppAndItsPagesAndSharesTheApp() {
		final AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		final View root = activity.getWindow().getDecorView();
		final ArrayList<View> version = new ArrayList<>();
		// Exactly one view may contain this text, trailing space included.
		root.findViewsWithText(version, "Version ", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, version.size());
		final List<WebView> pages = find(root, WebView.class, new ArrayList<>());
		assertEquals(4, pages.size());
		for (WebView page : pages) {
			// The last loadDataWithBaseURL data of each page must hold a "<", so every page got
			// markup rather than nothing.
			assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<"));
		}
		// Only the first share button found is clicked; the chooser it starts wraps the actual
		// send intent.
		find(root, ShareButton.class, new ArrayList<>()).get(0).performClick();
		final Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(activity.getString(R.string.googlePlayLink), send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
