package at.mivania.android.gnss.gui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import zh.mivania.android.gnst.R;

public class GnssActivity extends Activity {
	public static int initialIndex;

	public FrameLayout compactContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.appName);
		compactContainer = new FrameLayout(this);
		setContentView(compactContainer);
	}
}
