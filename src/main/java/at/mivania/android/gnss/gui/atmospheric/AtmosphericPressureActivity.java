/*
 * Shows the pressure as one centred text, rewritten for each value that PressureSensorListener2
 * delivers through accept. The listener is tied to this activity's Lifecycle, whose onCreate,
 * onResume and onPause are forwarded from the activity's own callbacks.
 */
package at.mivania.android.gnss.gui.atmospheric;

import android.app.Activity;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import at.mivania.android.gnss.GnssApp;

import gnss.AppServices;
import gnss.Callback;
import gnss.LengthUnit;
import gnss.LifecycleHost;
import gnss.PressureSensorListener2;
import gnss.ValueCallback;

import zh.mivania.android.gnst.R;

/**
 * The air pressure from the pressure sensor and the altitude it gives in the standard
 * atmosphere, or that the device has no pressure sensor.
 */
public final class AtmosphericPressureActivity extends Activity implements LifecycleHost, ValueCallback {
	public final Lifecycle lifecycle = new Lifecycle(this);
	public TextView text;
	public PressureSensorListener2 listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.airPressure);
		text = new TextView(this);
		text.setGravity(Gravity.CENTER);
		text.setTextSize(24f);
		setContentView(text);
		listener = new PressureSensorListener2(GnssApp.getInstance(), this, this, new Callback(11, this));
		lifecycle.onCreate();
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifecycle.onResume();
	}

	@Override
	protected void onPause() {
		// Forwarded before super.onPause, the reverse of onResume, where super runs first.
		lifecycle.onPause();
		super.onPause();
	}

	@Override
	public Lifecycle getLifecycle() {
		return lifecycle;
	}

	@Override
	public void accept(Float hpa) {
		final LengthUnit unit = AppServices.getInstance().getLengthUnit();
		// getAltitude gives metres relative to the 1013.25 hPa standard pressure; for example, a
		// reading of 1013.25 hPa gives 0 m.
		final float metres = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, hpa);
		// The metres are divided by the unit's factor so the altitude is shown in the chosen
		// length unit next to that unit's label.
		text.setText(getString(R.string.pressureAltitude, hpa, metres / unit.getFactor(), unit.getLabel()));
	}
}
