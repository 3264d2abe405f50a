/*
 * Adapts map items to MarkerPoint. Subclasses supply the description, drawable and anchor, and the
 * final overrides forward MarkerPoint's snippet, icon and vertical anchor to them. Subclasses
 * therefore cannot make the two views disagree.
 */
package gnss;

import android.graphics.drawable.Drawable;

/**
 * An item shown on the map at a position in degrees, with its icon, title and description.
 */
public abstract class GeoItem extends MarkerPoint {
    public GeoItem(double latitude, double longitude) {
        super(latitude, longitude);
    }

    public abstract Object getTag();

    public abstract Drawable getDrawable();

    public abstract Float getScale();

    /** Where the icon is anchored, as a fraction of its size. */
    public abstract float getAnchor();

    public abstract String getDescription();

    @Override
    public final String getSnippet() {
        return getDescription();
    }

    @Override
    public final Drawable getIcon() {
        return getDrawable();
    }

    @Override
    public final float getAnchorY() {
        return getAnchor();
    }
}
