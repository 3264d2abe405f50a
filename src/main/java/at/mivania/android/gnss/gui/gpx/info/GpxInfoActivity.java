/*
 * Info screen for a GPX file: a section menu with "general" and "sections" entries around a
 * content frame, where showFragment shows a fragment built from a given class. The fragment
 * receives the launching intent's "xml" and "filename" extras. onCreate must store a generated id
 * in containerId before showFragment runs, because the fragment is placed in the view with that
 * id.
 */
package at.mivania.android.gnss.gui.gpx.info;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import at.mivania.android.gnss.GnssApp;

import gnss.AppServices;
import gnss.BackStackRecord;
import gnss.BaseMapActivity;
import gnss.Fragment;
import gnss.FragmentFactory;
import gnss.FragmentManager;
import gnss.InfoFragment;
import gnss.LayoutParams;
import gnss.MenuItemEntry;
import gnss.ResourceUtils;
import gnss.SectionAction;
import gnss.SectionFactory;
import gnss.SectionItemAction;
import gnss.SectionView;

public final class GpxInfoActivity extends BaseMapActivity {
	public static final int DEFAULT_FLAGS;
	/**
	 * -1 until onCreate gives the content frame a generated id and stores it here; showFragment
	 * puts fragments into that view.
	 */
	public int containerId = -1;
	public int sectionIndex = 0;
	public final MenuItemEntry displaySettingsItem;
	public final MenuItemEntry[] sectionItems;

	static {
		DEFAULT_FLAGS = 0;
	}

	public GpxInfoActivity() {
		super(!ResourceUtils.isLargeScreen(GnssApp.getInstance()));
		displaySettingsItem = new MenuItemEntry(zh.mivania.android.gnst.R.string.displaySettings, zh.mivania.android.gnst.R.drawable.settings_material_xml_24dp, new SectionAction(this, 0), false, true);
		// Two section entries, each wrapping its own SectionAction in a SectionItemAction with
		// index 0 or 1.
		this.sectionItems = new MenuItemEntry[]{new MenuItemEntry(zh.mivania.android.gnst.R.string.general, zh.mivania.android.gnst.R.drawable.information_material_xml_24dp, new SectionItemAction(this, 0, new SectionAction(this, 1)), false, true), new MenuItemEntry(zh.mivania.android.gnst.R.string.sections, zh.mivania.android.gnst.R.drawable.view_list_24, new SectionItemAction(this, 1, new SectionAction(this, 2)), false, true)};
	}

	/**
	 * Only extras that are present are copied into the argument bundle, which is also returned.
	 * The checks run in order: a missing fragment factory or class loader throws before
	 * instantiation, and a zero container id throws only after the fragment is created.
	 */
	public final Bundle showFragment(Class fragmentClass) {
		String xml = this.getIntent().getStringExtra("xml");
		String filename = this.getIntent().getStringExtra("filename");
		Bundle arguments = new Bundle();
		if (xml != null) {
			arguments.putString("xml", xml);
		}

		if (filename != null) {
			arguments.putString("filename", filename);
		}

		FragmentManager fragmentManager = this.getSupportFragmentManager();
		BackStackRecord transaction = new BackStackRecord(fragmentManager);
		int containerId = this.containerId;
		FragmentFactory factory = transaction.mFragmentFactory;
		if (factory == null) {
			throw new IllegalStateException("Creating a Fragment requires that this FragmentTransaction was built with FragmentManager.beginTransaction()");
		}
		if (transaction.mClassLoader == null) {
			throw new IllegalStateException("The FragmentManager must be attached to itshost to create a Fragment");
		}
		Fragment fragment = factory.instantiate(fragmentClass.getName());
		fragment.setArguments(arguments);
		if (containerId == 0) {
			throw new IllegalArgumentException("Must use non-zero containerViewId");
		}
		// Replaces the content of the container and commits
		transaction.doAddOp(containerId, fragment, "", 2);
		// false means state loss is not allowed, as with a plain commit(), so committing after the
		// activity state is saved throws.
		transaction.commitInternal(false);
		return arguments;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		this.init(AppServices.getSettings(), this.createAppConfig(), true);
		super.onCreate(savedInstanceState);
		boolean adaptive = this.adaptive;
		if (adaptive) {
			this.orientationMode = 0;
			this.applyOrientation();
			this.setOrientationLock(2, this.preferLandscape ? 1 : 2, true);
		}

		// Set unconditionally here, unlike GpxActivity, which sets it only outside landscape.
		this.screenOrientation = 3;
		ViewGroup rootView = new FrameLayout(this);
		FrameLayout contentFrame = new FrameLayout(this);
		contentFrame.setId(this.containerId = View.generateViewId());
		MenuItemEntry[] sectionItems = this.sectionItems;
		// The menu view is built from the section entries and holds the content frame that
		// showFragment fills.
		SectionView sectionView = ResourceUtils.createMenuView(this, new SectionFactory(this, 0, sectionItems), contentFrame, sectionItems.length);
		// Only in adaptive mode is the menu view added with MATCH_PARENT in both directions;
		// otherwise the default layout params of addView are used.
		if (adaptive) {
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			rootView.addView(sectionView.getViewGroup(), params);
		} else {
			rootView.addView(sectionView.getViewGroup());
		}

		this.setContentView(rootView);
		// The container view is part of the content view by now, so the general info fragment can
		// be placed in it.
		this.showFragment(InfoFragment.class);
		this.updateLocationUi();
	}
}
