/*
 * Builds one display cell: a FrameLayout, its background from AltitudeCorrector, holding a centred
 * vertical column of three TextViews made by addText. The constructor sets the label from its
 * argument and leaves the value and accuracy empty, so a caller fills valueView and accuracyView
 * later; view is the frame to place in a layout.
 */
package gnss;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A cell of the motion page: a label on top, a large value and its accuracy below.
 */
public final class InfoCell {
    public final Object view;
    public final Object labelView;
    public final Object valueView;
    public final Object accuracyView;

    public InfoCell(Context context, String label) {
        final FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(AltitudeCorrector.backgroundColor(context));
        final LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        labelView = addText(column, label, 14f, Typeface.NORMAL);
        valueView = addText(column, "", 48f, Typeface.BOLD);
        accuracyView = addText(column, "", 14f, Typeface.NORMAL);
        // The column fills the whole frame, so its Gravity.CENTER centres the three texts both
        // ways.
        frame.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        view = frame;
    }

    /**
     * Appends a centred TextView to the column and returns it; the order of calls sets the
     * stacking, here label, value, accuracy. Sizes are in sp, so they follow the user's font
     * scale.
     */
    public static TextView addText(LinearLayout column, String text, float sizeSp, int style) {
        final TextView textView = new TextView(column.getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTypeface(Typeface.DEFAULT, style);
        textView.setGravity(Gravity.CENTER);
        column.addView(textView);
        return textView;
    }
}
