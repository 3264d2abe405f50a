/*
 * A plain ImageButton subclass that gives the map's "more" button its own type and adds no
 * behaviour.
 */
package gnss;

import android.content.Context;
import android.widget.ImageButton;

/**
 * The "more" button at the map's edge that opens the action popup.
 */
public final class MoreButton extends ImageButton {
    public MoreButton(Context context) {
        super(context);
    }
}
