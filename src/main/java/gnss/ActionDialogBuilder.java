/*
 * Collects labels, icons, actions, title, subtitle and buttons in public fields; build then turns
 * them into one dialog and stores it in both dialog and DialogHolder.dialog. Row taps dismiss this
 * builder's dialog, while button taps dismiss DialogHolder.dialog, which is the same dialog until
 * another build replaces it. Action rows are laid out in lines of columns cells inside a scroll
 * view, and the title and subtitle form a header that is set as the dialog's custom view. row is
 * the shared factory for every text line.
 */
package gnss;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Builds the main menu's action dialogs: a title with icon and subtitle, then one row per label
 * (icon and text; labels, icons and actions are parallel arrays) that closes the dialog and runs
 * its Callable when tapped, then the extra buttons. columns: rows side by side.
 */
public final class ActionDialogBuilder {
    /**
     * Must be at least 1, because build takes the label index modulo it.
     */
    public final int columns;
    /** String resource ids or texts. */
    public Object[] labels;
    /** Drawable resource ids or drawables. */
    public Object[] icons;
    public CharSequence title;
    public CharSequence subtitle;
    public Drawable titleIcon;
    /**
     * Same length as labels and icons; build indexes all three with one i.
     */
    public Callable[] actions;
    public final ArrayList<DialogButton> buttons = new ArrayList<>();
    public Dialog dialog;

    public ActionDialogBuilder(int columns) {
        this.columns = columns;
    }

    public ActionDialogBuilder build(Context context) {
        final LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        LinearLayout line = null;
        // A new line starts every columns labels; for example, five labels with columns 2 give
        // lines of 2, 2 and 1, and the single last row then takes the whole width.
        for (int i = 0; i < labels.length; i++) {
            if (i % columns == 0) {
                line = new LinearLayout(context);
                list.addView(line);
            }
            // Copied into finals so each click lambda runs its own action.
            final Callable action = actions[i];
            final Object label = labels[i];
            final Object icon = icons[i];
            // Integers are resolved as resource ids; anything else is cast to CharSequence or
            // Drawable.
            line.addView(row(context, label instanceof Integer ? context.getText((Integer) label) : (CharSequence) label,
                    icon instanceof Integer ? DrawableUtils.getIcon(context, (Integer) icon) : (Drawable) icon, 18, v -> {
                        // Dismissed before the action runs; any exception the action throws goes
                        // to ErrorHandler instead of escaping the click.
                        dialog.dismiss();
                        try {
                            action.call();
                        } catch (Exception e) {
                            ErrorHandler.handle(context, e);
                        }
                    }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        final LinearLayout buttonLine = new LinearLayout(context);
        buttonLine.setGravity(Gravity.END);
        list.addView(buttonLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        for (DialogButton button : buttons) {
            buttonLine.addView(row(context, button.label, button.icon, 14, v -> {
                // Uses DialogHolder.dialog, not this builder's dialog field.
                DialogHolder.dialog.dismiss();
                button.action.run();
            }));
        }
        final ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        final LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.addView(row(context, title, titleIcon, 20, null));
        final TextView subtitleView = row(context, subtitle, null, 16, null);
        // The top padding is removed so the subtitle sits right under the title.
        subtitleView.setPadding(subtitleView.getPaddingLeft(), 0, 0, subtitleView.getPaddingBottom());
        header.addView(subtitleView);
        dialog = new ContextHelperNew(context, false).setCustomView(header).setView(scroll).create();
        DialogHolder.dialog = dialog;
        return this;
    }

    /** A text with its icon in front; tappable when a listener is given. */
    static TextView row(Context context, CharSequence text, Drawable icon, int textSp, View.OnClickListener listener) {
        final TextView row = new TextView(context);
        final int padding = Math.round(DisplayUtil.dpToPx(context, 12f));
        // The sides get twice the vertical padding, and the icon gap below gets the same doubled
        // value.
        row.setPadding(padding * 2, padding, padding * 2, padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(textSp);
        row.setText(text);
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        row.setCompoundDrawablePadding(padding * 2);
        // Only tappable rows get the theme's selectable background, so the title and subtitle show
        // no touch feedback.
        if (listener != null) {
            final TypedValue background = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true);
            row.setBackgroundResource(background.resourceId);
            row.setOnClickListener(listener);
        }
        return row;
    }
}
