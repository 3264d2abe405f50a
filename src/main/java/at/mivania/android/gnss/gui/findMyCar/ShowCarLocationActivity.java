package at.mivania.android.gnss.gui.findMyCar;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import gnss.AppServices;
import gnss.BaseActivity;
import gnss.BearingFormatter;
import gnss.ClickHandler;
import gnss.ContextHelperNew;
import gnss.DisplayUtil;
import gnss.GnssSource;
import gnss.LengthUnit;
import gnss.LocationConsumer;
import gnss.LocationHelper;
import gnss.LocationItem;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import zh.mivania.android.gnst.R;

/**
 * Find my car: the stored car location and, when "show current values" is on for this screen,
 * the distance and direction to it from the current fix; a button navigates there. Without a
 * stored location carDialog says so, and closing it (ClickHandler 15) closes the screen.
 */
public final class ShowCarLocationActivity extends BaseActivity implements LocationConsumer {
	public Dialog carDialog;
	public LocationItem car;
	public TextView text;
	public GnssSource source;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.findMyCar);
		car = LocationItem.getCar();
		final LinearLayout content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		final int padding = Math.round(DisplayUtil.dpToPx(this, 16f));
		content.setPadding(padding, padding, padding, padding);
		setContentView(content);
		if (car == null) {
			final Button close = new Button(this);
			close.setText(android.R.string.ok);
			close.setOnClickListener(new ClickHandler(15, this));
			carDialog = new ContextHelperNew(this, false).setTitle(R.string.findMyCar).n(getString(R.string.noCarLocationStored)).setView(close).s();
			carDialog.setOnDismissListener(dialog -> finish());
			carDialog.show();
			return;
		}
		text = new TextView(this);
		text.setTextSize(18);
		content.addView(text);
		final Button navigate = new Button(this);
		navigate.setText(R.string.navigateToStoredCarLocation);
		navigate.setOnClickListener(view -> LocationHelper.start(this, car.navigationIntent(this)));
		content.addView(navigate);
		source = new GnssSource(this);
		updateLocation(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (source != null && ((SharedPreferences) AppServices.getInstance().prefs).getBoolean(AppServices.visibilityKey(ShowCarLocationActivity.class), true)) {
			source.listeners.add(this);
			source.refresh();
		}
	}

	@Override
	protected void onPause() {
		if (source != null) {
			source.listeners.remove(this);
			source.refresh();
		}
		super.onPause();
	}

	/** The car's place and time; with a fix also the distance and direction to the car. */
	@Override
	public void updateLocation(Location here) {
		String details = car.describe(this) + "\n" + DateFormat.getDateTimeInstance().format(new Date(car.time));
		if (here != null) {
			final float[] results = new float[2];
			Location.distanceBetween(here.getLatitude(), here.getLongitude(), car.latitude, car.longitude, results);
			final LengthUnit unit = AppServices.getInstance().getLengthUnit();
			final String distance = results[0] < 1000f
					? unit.formatAltitude(results[0])
					: String.format(Locale.getDefault(), "%.2f %s", results[0] / 1000f / unit.kilometres, unit.getSymbol());
			details += "\n\n" + getString(R.string.distanceXDirectionY, distance, BearingFormatter.format(results[1]));
		}
		text.setText(details);
	}
}
