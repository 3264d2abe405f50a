/*
 * Wraps a ValueTextView in a BaseView as a padded, vertically centred text that calls the given
 * listener when tapped.
 */
package gnss;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A form row that runs an action when tapped: a text, with icons the caller sets.
 */
public final class ActionRow extends BaseView {
    public final TextView textView;

    public ActionRow(Context context, String text, View.OnClickListener listener) {
        super(new ValueTextView(context, null));
        textView = (TextView) view;
        // Equal padding of 12 dp on all sides, rounded to whole pixels.
        final int padding = Math.round(DisplayUtil.dpToPx(context, 12f));
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(text);
        textView.setOnClickListener(listener);
    }
}
