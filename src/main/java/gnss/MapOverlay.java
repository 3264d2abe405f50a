/*
 * Adds a tinted compass image button to a map frame, at the top left and 64 dp down, wired to a
 * CompassClickListener of kind 7 for the map. isAvailable tells callers whether the device has the
 * two sensors a compass needs.
 */
package gnss;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import zh.mivania.android.gnst.R;

/**
 * The compass button over a map (top left), opening the compass; only on devices with both an
 * accelerometer and a magnetic field sensor.
 */
public final class MapOverlay {
    public final ImageButton button;

    public static boolean isAvailable(Context context) {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A missing sensor service counts as unavailable, as does a missing accelerometer or
        // magnetic field sensor.
        return sensors != null && sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
                && sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null;
    }

    public MapOverlay(FrameLayout frame, MapFragment map) {
        Context context = frame.getContext();
        button = new ImageButton(context);
        button.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.compass_on_24, AltitudeCorrector.getTintList(context)));
        button.setOnClickListener(new CompassClickListener(map, 7, context));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP);
        params.topMargin = Math.round(DisplayUtil.dpToPx(context, 64));
        frame.addView(button, params);
    }
}
