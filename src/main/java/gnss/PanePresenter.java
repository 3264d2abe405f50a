/*
 * Lays out a page's content in one centred row or column chosen by orientation; Gravity.CENTER
 * centres the children on both axes.
 */
package gnss;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * A centred pane for a page: its content stacked in portrait, side by side in landscape.
 */
public class PanePresenter extends LinearLayout {
    public PanePresenter(Context context, boolean portrait) {
        super(context);
        setOrientation(portrait ? VERTICAL : HORIZONTAL);
        setGravity(Gravity.CENTER);
    }
}
