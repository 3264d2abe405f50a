/*
 * An image view that is made clickable and scales its image to fit, centred, within its bounds.
 */
package gnss;

import android.content.Context;
import android.widget.ImageView;

/**
 * A clickable icon over the map, its image scaled to fit.
 */
public final class IconImageView extends ImageView {
    public IconImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        setClickable(true);
    }
}
