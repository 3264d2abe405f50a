/*
 * Reuses the locations map screen for the stored car location by putting it as JSON into the
 * intent's "location" extra before the parent's onCreate runs. When no location is present,
 * onNoLocation builds a dialog with one OK button.
 */
package at.mivania.android.gnss.gui.findMyCar;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import at.mivania.android.gnss.gui.myLocs.ShowMyLocationsActivity;

import gnss.ClickHandler;
import gnss.ContextHelperNew;
import gnss.LocationItem;

import zh.mivania.android.gnst.R;

/**
 * Find my car: the stored car location on the locations map, with my location, the current
 * values where the display settings show them on this screen, and navigation to the car. Without
 * a stored location carDialog says so, and closing it (ClickHandler 15) closes the screen.
 */
public final class ShowCarLocationActivity extends ShowMyLocationsActivity {
	public Dialog carDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The extra is set before super.onCreate so it is already in the intent during the
		// parent's setup; without a car, the intent is left unchanged.
		final LocationItem car = LocationItem.getCar();
		if (car != null) {
			getIntent().putExtra("location", car.toJson().toString());
		}
		super.onCreate(savedInstanceState);
		setTitle(R.string.findMyCar);
	}

	@Override
	public void onNoLocation() {
		final Button close = new Button(this);
		close.setText(android.R.string.ok);
		close.setOnClickListener(new ClickHandler(15, this));
		carDialog = new ContextHelperNew(this, false).setTitle(R.string.findMyCar).setMessage(getString(R.string.noCarLocationStored)).setView(close).create();
		// Dismissing the dialog by any path finishes the screen.
		carDialog.setOnDismissListener(dialog -> finish());
		carDialog.show();
	}
}
