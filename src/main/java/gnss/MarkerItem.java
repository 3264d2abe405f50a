/*
 * An immutable marker carrying its own title, snippet, icon and vertical anchor, which the
 * abstract getters of MarkerPoint return.
 */
package gnss;

import android.graphics.drawable.Drawable;

/**
 * A named place on the map (a GPX waypoint, a saved location, my position), its icon standing on
 * the point; null icon: the default marker.
 */
public final class MarkerItem extends MarkerPoint {
    public final String title;
    public final String snippet;
    public final Drawable icon;
    /**
     * The fraction of the icon's height placed at the point: 1 puts the bottom on it, and 0.5 puts
     * the centre there, as the location dot does.
     */
    public final float anchorY;

    public MarkerItem(double latitude, double longitude, String title, String snippet, Drawable icon, float anchorY) {
        super(latitude, longitude);
        this.title = title;
        this.snippet = snippet;
        this.icon = icon;
        this.anchorY = anchorY;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public float getAnchorY() {
        return anchorY;
    }
}
