/*
 * Builds the share dialog from the activity's current location. On confirm, it passes the text to
 * a text/plain ACTION_SEND chooser.
 */
package gnss;

import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;

import at.mivania.android.gnss.gui.GnssActivity;

import zh.mivania.android.gnst.R;

/**
 * Shares the main screen's current fix as text (coordinates, altitude, a map link): shown first,
 * then sent through the system chooser.
 */
public final class ShareDialog extends BaseDialogFragment {
    /** The shared text, kept across a restart (the new screen has no fix yet). */
    public String text;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final GnssActivity activity = (GnssActivity) getActivity();
        final Location location = activity.locationSource.getLocation();
        // After a restart the stored text is used as is, so the dialog shows what it showed before
        // rather than a newer fix.
        if (savedInstanceState != null) {
            text = savedInstanceState.getString("text");
        } else {
            // Without a fix the text is empty. Otherwise it is the location's description followed
            // by a map query link built from latitude and longitude.
            text = location == null ? "" : new LocationItem("", location).describe(activity)
                    + "\nhttps://maps.google.com/?q=" + location.getLatitude() + "," + location.getLongitude();
        }
        return new ContextHelperNew(activity, false).setTitle(R.string.shareLocation).setMessage(text).setPositiveButton(getString(R.string.share), (dialog, which) -> {
            // The click handler reads the text field when the button is pressed, so it shares
            // exactly the text the dialog shows.
            final ShareIntentBuilder builder = new ShareIntentBuilder(activity);
            builder.setChooserTitle(R.string.shareLocation);
            builder.intent.setType("text/plain");
            builder.setSubject(activity.getString(R.string.myLocation));
            builder.setText(text);
            builder.startChooser();
        }).setNegativeButton(android.R.string.cancel, null).create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("text", text);
    }
}
