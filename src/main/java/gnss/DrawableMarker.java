/*
 * Base for map items with a fixed drawable. It returns the given icon, scale 1, anchor 0.5, and
 * null for tag and title; of these getters, only getDescription, which also returns null, can be
 * overridden.
 */
package gnss;

import android.graphics.drawable.Drawable;

public abstract class DrawableMarker extends GeoItem {
    public final Drawable icon;

    public DrawableMarker(double lat, double lon, MarkerDrawable icon) {
        super(lat, lon);
        this.icon = icon;
    }

    @Override
    public final Object getTag() {
        return null;
    }

    @Override
    public final Drawable getDrawable() {
        return this.icon;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final Float getScale() {
        return 1.0f;
    }

    @Override
    public final float getAnchor() {
        return 0.5f;
    }

    @Override
    public String getDescription() {
        return null;
    }
}
