/*
 * An abstract marker that providers read through getters for text, icon and anchor, with
 * overridable defaults for drawing order and data.
 */
package gnss;

import android.graphics.drawable.Drawable;

/**
 * A map marker: position, optional title, snippet and icon (anchored at getAnchorY of its height,
 * centred across), drawing order, and whether a clusterer may group it.
 */
public abstract class MarkerPoint extends LocatedPoint {
    public Boolean clustered;

    public MarkerPoint(double latitude, double longitude) {
        super(latitude, longitude);
    }

    public abstract String getTitle();

    public abstract String getSnippet();

    public abstract Drawable getIcon();

    public abstract float getAnchorY();

    public Float getZIndex() {
        // Null by default; subclasses override it to give an order.
        return null;
    }

    /** What the marker stands for; the clusterer tags markers with it. */
    public Object getData() {
        // By default the data is the marker itself.
        return this;
    }
}
