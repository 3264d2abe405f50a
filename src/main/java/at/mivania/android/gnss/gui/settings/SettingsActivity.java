/*
 * Builds a tab row above a scroll view in code; tapping a tab puts that page's view into the
 * scroll view and dims the other tabs. Both pages are loaded in onCreate. finish saves every page
 * before closing, so each exit that goes through finish keeps the edits on both pages.
 */
package at.mivania.android.gnss.gui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import gnss.DisplaySettingsPage;
import gnss.SettingsFragment;
import gnss.SettingsPage;

import zh.mivania.android.gnst.R;

/**
 * The settings: the general (display) page and the recording page, one at a time, picked by the
 * tabs on top. Both are saved when the screen is left; the result tells the caller whether the
 * display changed (16386, set by DisplaySettingsPage).
 */
public final class SettingsActivity extends Activity {
	public SettingsPage[] pages;
	public LinearLayout tabs;
	public ScrollView content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.settings);
		// The order in this array is the tab order and the index that show takes.
		pages = new SettingsPage[] {new DisplaySettingsPage(this).load(), new SettingsFragment(this).load()};
		final LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		tabs = new LinearLayout(this);
		for (int i = 0; i < pages.length; i++) {
			final TextView tab = new TextView(this);
			tab.setText(pages[i].getTitle());
			tab.setCompoundDrawablesWithIntrinsicBounds(pages[i].getIcon(), null, null, null);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(0, 24, 0, 24);
			// Copied into a final local so each click lambda keeps its own index.
			final int page = i;
			tab.setOnClickListener(view -> show(page));
			tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		}
		content = new ScrollView(this);
		root.addView(tabs);
		root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
		setContentView(root);
		show(0);
	}

	public void show(int page) {
		// A ScrollView holds only one child, so the old page view is removed first.
		content.removeAllViews();
		content.addView(pages[page].getView());
		for (int i = 0; i < pages.length; i++) {
			// The chosen tab is opaque and the others half transparent; for example, show(1) sets
			// alpha 0.5 on tab 0 and 1 on tab 1.
			tabs.getChildAt(i).setAlpha(i == page ? 1f : 0.5f);
		}
	}

	@Override
	public void finish() {
		for (SettingsPage page : pages) {
			page.save();
		}
		super.finish();
	}
}
