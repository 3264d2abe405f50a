/*
 * One click listener class for two buttons told apart by kind; owner serves kind 8, and context
 * serves the other kind.
 */
package gnss;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import at.mivania.android.gnss.gui.compass.CompassActivity;

/**
 * Click actions chosen by kind. 7: the sky plot's compass button opens the compass. 8: a map's
 * floating "my location" button (owner: the MapViewBase) centres the map on the screen's fix.
 */
public final class CompassClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Context context;

    public CompassClickListener(Object owner, int kind, Context context) {
        this.owner = owner;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (kind == 8) {
            MapViewBase map = (MapViewBase) owner;
            // Centres on the location the map's environment reports at click time, not on one
            // stored at construction.
            map.centerOn(map.environment.getLocation());
            return;
        }
        // Every kind other than 8 opens the compass screen.
        context.startActivity(new Intent(context, CompassActivity.class));
    }
}
