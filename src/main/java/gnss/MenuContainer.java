/*
 * Lays out a section bar and its content container in one LinearLayout, which also serves as the
 * section view's group. The constructor refreshes the bar, then places it beside or below the
 * container by kind. An unknown kind throws IllegalArgumentException.
 */
package gnss;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The section bar put together with the container the sections are shown in. Kind 3: the rail
 * left of the container (landscape); kind 4: the bar below it (portrait). The bar's buttons are
 * made here, so its menu must be filled first.
 */
public class MenuContainer extends LinearLayout implements SectionView {
    public final MenuViews.Bar bar;
    public final ViewGroup container;

    public MenuContainer(Context context, int kind, MenuViews.Bar bar, ViewGroup container) {
        super(context);
        this.bar = bar;
        this.container = container;
        // Runs before the views are added, so the bar already holds its buttons when it is laid
        // out.
        bar.update();
        switch (kind) {
            case 3:
                setOrientation(HORIZONTAL);
                addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                // Zero width with weight 1 lets the container take all the space the rail leaves.
                addView(container, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                break;
            case 4:
                setOrientation(VERTICAL);
                // Zero height with weight 1 gives the container all the space above the bar.
                addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
                addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public ViewGroup getViewGroup() {
        return this;
    }
}
