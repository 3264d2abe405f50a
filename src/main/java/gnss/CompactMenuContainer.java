/*
 * Adds no behaviour of its own; it passes the context, kind, bar and container straight to
 * MenuContainer.
 */
package gnss;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The portrait MenuContainer: the section bar along the bottom (kind 4).
 */
public class CompactMenuContainer extends MenuContainer {
    public CompactMenuContainer(Context context, int kind, MenuViews.Bar bar, ViewGroup container) {
        super(context, kind, bar, container);
    }
}
