/*
 * Builds a multi-line text from one fix and, when called, shows it in a dialog titled with my
 * location. The base text comes from LocationItem.describe. Accuracy and speed lines follow only
 * when the fix has them, then the fix time in the default locale's date-time format.
 */
package gnss;

import android.content.Context;
import android.location.Location;
import android.view.View;

import java.text.DateFormat;
import java.util.Date;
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
            // Accuracy is a length in metres, so it goes through the length unit's altitude
            // format, prefixed by ±.
            text.append('\n').append(context.getString(R.string.accuracy)).append(": ±").append(length.formatAltitude(location.getAccuracy()));
        }
        if (location.hasSpeed()) {
            text.append('\n').append(context.getString(R.string.speed)).append(": ").append(speed.format(location.getSpeed()));
        }
        // getTime is milliseconds since the epoch, the form that Date takes.
        text.append('\n').append(DateFormat.getDateTimeInstance().format(new Date(location.getTime())));
        new ContextHelperNew(context, false).setTitle(R.string.myLocation).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
        // The dialog is the whole effect; the Callable result is always null.
        return null;
    }
}
