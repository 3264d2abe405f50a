/*
 * A click handler that opens, in whatever app handles VIEW intents, the web page whose address is
 * stored in a string resource picked by kind.
 */
package gnss;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import zh.mivania.android.gnst.R;

/**
 * Opens the Wikipedia article on an altitude reference: kind 0 the WGS84 ellipsoid, kind 1 mean
 * sea level.
 */
public final class AltitudeLinkAction implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public AltitudeLinkAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 opens the sea-level page.
        final String url = activity.getString(kind == 0 ? R.string.wikipediaEllipsoid : R.string.wikipediaSeaLevel);
        try {
            // Without an app that can open the link, the click does nothing and gives no message.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // no browser: nothing to open it with
        }
    }
}
