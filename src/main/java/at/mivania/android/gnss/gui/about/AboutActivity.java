/*
 * Shows About as a single AboutView built in code, with the highlight colour and an AboutListener
 * that opens the share chooser.
 */
package at.mivania.android.gnss.gui.about;

import android.app.Activity;
import android.os.Bundle;

import gnss.AboutListener;
import gnss.AboutView;

import zh.mivania.android.gnst.R;

/**
 * About: the app page (version, heap, chipset, cores, display, share button) and the info,
 * legal notice, privacy policy and our apps pages.
 */
public final class AboutActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.about);
		setContentView(new AboutView(this, AboutView.HIGHLIGHT_COLOR, 0, false, null, new AboutListener(this)));
	}
}
