/*
 * A vertical LinearLayout that takes exactly two views; only kind 2 is accepted, and any other
 * kind throws.
 */
package gnss;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Two lists, one above the other. Kind 2: the first at its own height (a header), the second
 * filling the rest.
 */
public final class DualListLayout extends LinearLayout {
    public DualListLayout(Context context, int kind, View first, View second) {
        super(context);
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        setOrientation(VERTICAL);
        addView(first, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the second view all the height left after the first is
        // measured at its content height.
        addView(second, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }
}
