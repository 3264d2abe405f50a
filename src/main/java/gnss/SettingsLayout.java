/*
 * Wraps a TableLayout and fills it through chained calls, each of which returns this. The current
 * TableRow is created lazily by add() and dropped by newRow(), so the next cell starts a fresh
 * row. Alongside the table it records keyed cells in cells, collects checkable cells by radio
 * group name in groups, and remembers the last checkable added so that tag() can name it.
 */
package gnss;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a settings table row by row: cells go into the current row (a span > 1 lets one cover
 * several columns), newRow() ends it, headings take a row of their own. Keyed cells (check boxes,
 * radio buttons, choices, also those of nested layouts) are found again with findByKey().
 */
public final class SettingsLayout {
    public final TableLayout table;
    /**
     * Holds only CheckableCell and ChoiceCell instances, added directly or taken from nested
     * layouts. findByKey relies on this for its cast.
     */
    public final List<BaseView> cells = new ArrayList<>();
    /**
     * Each radio group name maps to the one list that all its members share.
     */
    public final Map<String, List<CheckableCell>> groups = new HashMap<>();
    /**
     * Null means the next added view starts a new row.
     */
    public TableRow row;
    public CheckableCell lastCheckable;

    public SettingsLayout(Context context) {
        table = new TableLayout(context);
        // 8 dp of side padding, with no top or bottom padding.
        final int padding = Math.round(DisplayUtil.dpToPx(context, 8f));
        table.setPadding(padding, 0, padding, 0);
    }

    public SettingsLayout addSpanning(BaseView cell, int span) {
        if (cell instanceof NestedCell nested) {
            // A nested layout's cells are copied at this moment; cells it gains later are not seen
            // here.
            cells.addAll(nested.layout.cells);
        } else if (cell instanceof CheckableCell || cell instanceof ChoiceCell) {
            cells.add(cell);
        }
        if (cell instanceof CheckableCell checkable) {
            lastCheckable = checkable;
        }
        return add(cell.view, span);
    }

    public SettingsLayout addCell(BaseView cell) {
        return addSpanning(cell, 1);
    }

    public SettingsLayout addLabel(int textId) {
        final TextView label = new TextView(table.getContext());
        label.setText(textId);
        label.setGravity(Gravity.CENTER_VERTICAL);
        return add(label, 1);
    }

    public SettingsLayout addChoice(String key, Object[] values) {
        return addCell(new ChoiceCell(key, table.getContext(), values));
    }

    /** The icon keeps its own colours unless tinted is set. */
    public SettingsLayout addButton(Drawable icon, View.OnClickListener action, boolean tinted) {
        final ImageButton button = new ImageButton(table.getContext());
        button.setImageDrawable(tinted ? DrawableUtils.tint(icon, AltitudeCorrector.getIconColor(table.getContext())) : icon);
        button.setBackground(null);
        button.setOnClickListener(action);
        return add(button, 1);
    }

    public SettingsLayout addHeading(int textId, int span) {
        // Calling newRow() before and after gives the heading a row of its own, placed 16 dp below
        // the previous content.
        newRow();
        final TextView heading = new TextView(table.getContext());
        heading.setText(textId);
        heading.setTypeface(Typeface.DEFAULT_BOLD);
        heading.setPadding(0, Math.round(DisplayUtil.dpToPx(table.getContext(), 16f)), 0, 0);
        return add(heading, span).newRow();
    }

    /** Gives the last check box or radio button added its key and puts it into the radio group. */
    public SettingsLayout tag(String key, String group) {
        // Must follow the adding of a CheckableCell. Otherwise lastCheckable is null and this line
        // throws NullPointerException.
        lastCheckable.key = key;
        // The same group name always yields the same list, so tagged cells that share a name end
        // up in one group.
        lastCheckable.group = groups.computeIfAbsent(group, name -> new ArrayList<>());
        lastCheckable.group.add(lastCheckable);
        return this;
    }

    public SettingsLayout newRow() {
        row = null;
        return this;
    }

    public SettingsLayout setColumnStretchable(int column, boolean stretchable) {
        table.setColumnStretchable(column, stretchable);
        return this;
    }

    public SettingsLayout setColumnShrinkable(int column) {
        table.setColumnShrinkable(column, true);
        return this;
    }

    /** Ends the last row; unless the first column stretches, the second one takes the spare width. */
    public SettingsLayout finish() {
        if (!table.isColumnStretchable(0)) {
            table.setColumnStretchable(1, true);
        }
        return newRow();
    }

    public View getView() {
        return table;
    }

    /**
     * The first cell stored under the key. Blank keys stand for hidden names, so a key that no
     * cell has falls back to the first cell with a blank key.
     */
    public Object findByKey(String key) {
        BaseView blank = null;
        for (BaseView cell : cells) {
            // A cell key must not be null, since equals is called on it.
            final String cellKey = cell instanceof CheckableCell checkable ? checkable.key : ((ChoiceCell) cell).key;
            // Example: with keys "a", "" and "b", looking up "b" returns the third cell and "x"
            // returns the second. With no blank key, an unknown key gives null.
            if (cellKey.equals(key)) {
                return cell;
            }
            if (blank == null && cellKey.isEmpty()) {
                blank = cell;
            }
        }
        return blank;
    }

    private SettingsLayout add(View view, int span) {
        // Rows are made only when a view arrives, so two newRow() calls in a row leave no empty
        // row.
        if (row == null) {
            row = new TableRow(table.getContext());
            table.addView(row);
        }
        final TableRow.LayoutParams params = new TableRow.LayoutParams();
        // The span lets the cell cover that many columns, and every cell is centred vertically.
        params.span = span;
        params.gravity = Gravity.CENTER_VERTICAL;
        row.addView(view, params);
        return this;
    }
}
