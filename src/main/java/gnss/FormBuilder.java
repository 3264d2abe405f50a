/*
 * Builds a vertical form. Each row is a horizontal LinearLayout made by the first add after a next
 * or a section, and sections are nested builders whose layouts sit inside this one.
 */
package gnss;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Lays out form cells top to bottom: add() puts a cell into the current row, next() ends the
 * row, addSection() starts a section set apart below (and returns it).
 */
public final class FormBuilder {
    public final LinearLayout layout;
    private LinearLayout row;

    public FormBuilder(Context context) {
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
    }

    public FormBuilder add(BaseView cell) {
        // Rows are made only on demand, so calling next() twice adds no empty row.
        if (row == null) {
            row = new LinearLayout(layout.getContext());
            layout.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Width 0 with weight 1 shares the row equally, so three cells each get a third.
        row.addView(cell.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return this;
    }

    public FormBuilder next() {
        row = null;
        return this;
    }

    public FormBuilder addSection() {
        final FormBuilder section = new FormBuilder(layout.getContext());
        section.layout.setPadding(0, Math.round(DisplayUtil.dpToPx(layout.getContext(), 24f)), 0, 0);
        layout.addView(section.layout);
        // Ends the current row, so a later add here starts a new row below the section.
        row = null;
        return section;
    }

    public View getView() {
        return layout;
    }
}
