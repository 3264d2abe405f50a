/*
 * Wraps a view as a form cell, or builds an icon cell from a drawable, a click listener and two
 * flags.
 */
package gnss;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * A form cell holding a given view, or an icon (an ImageView) with an optional click listener.
 */
public final class ViewCell extends BaseView {
    public ViewCell(View view) {
        super(view);
    }

    public ViewCell(Context context, Drawable icon, View.OnClickListener listener, boolean clickable,
            boolean focusable) {
        super(new ImageView(context));
        ((ImageView) view).setImageDrawable(icon);
        view.setOnClickListener(listener);
        // Must come after setOnClickListener, which makes the view clickable; passing false here
        // turns that off again.
        view.setClickable(clickable);
        view.setFocusable(focusable);
    }
}
