package gnss;

import android.graphics.drawable.Drawable;

/**
 * An item shown on the map at a position in degrees, with its icon, title and description.
 */
public abstract class GeoItem {
    public final double latitude;
    public final double longitude;

    public GeoItem(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public abstract Object getTag();

    public abstract Drawable getDrawable();

    public abstract String getTitle();

    public abstract Float getScale();

    /** Where the icon is anchored, as a fraction of its size. */
    public abstract float getAnchor();

    public abstract String getDescription();
}
