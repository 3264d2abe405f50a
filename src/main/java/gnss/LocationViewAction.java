package gnss;

import android.content.Context;
import android.location.Location;
import android.view.View;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import zh.mivania.android.gnst.R;

/**
 * Shows a fix over the given view: coordinates in the user's format, altitude, accuracy, speed
 * and time, in the user's units.
 */
public final class LocationViewAction implements Callable {
    public final View view;
    public final Location location;

    public LocationViewAction(View view, Location location) {
        this.view = view;
        this.location = location;
    }

    @Override
    public Object call() {
        final Context context = view.getContext();
        final AppServices services = AppServices.getInstance();
        final LengthUnit length = services.getLengthUnit();
        final SpeedUnit speed = services.getSpeedUnit();
        final StringBuilder text = new StringBuilder(new LocationItem("", location).describe(context));
        if (location.hasAccuracy()) {
            text.append(String.format(Locale.getDefault(), "\n%s: ±%.0f %s", context.getString(R.string.accuracy), location.getAccuracy() / length.metres, length.altitudeLabel));
        }
        if (location.hasSpeed()) {
            text.append(String.format(Locale.getDefault(), "\n%s: %.1f %s", context.getString(R.string.speed), location.getSpeed() * 3.6d / SpeedUnit.factors[speed.ordinal()], speed));
        }
        text.append('\n').append(DateFormat.getDateTimeInstance().format(new Date(location.getTime())));
        new ContextHelperNew(context, false).setTitle(R.string.myLocation).n(text).g(android.R.string.ok, null).a();
        return null;
    }
}
