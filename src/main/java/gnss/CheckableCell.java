/*
 * Wraps a compound button as a form cell and keeps an optional group of cells mutually exclusive.
 */
package gnss;

import android.widget.CompoundButton;

import java.util.List;

/**
 * A settings cell that is checked or not, stored under its key. Cells of one group are radio
 * buttons: checking one unchecks the others.
 */
public abstract class CheckableCell extends BaseView {
    public final CompoundButton button;
    public String key;
    public List<CheckableCell> group;

    public CheckableCell(CompoundButton button, String key) {
        super(button);
        this.button = button;
        this.key = key;
        button.setOnCheckedChangeListener((view, checked) -> {
            // Only a change to checked acts; a cell with no group behaves as a plain check box.
            if (checked && group != null) {
                for (CheckableCell cell : group) {
                    if (cell != this) {
                        // Unchecking a peer fires that peer's listener with checked false, which
                        // does nothing, so the loop cannot recurse.
                        cell.setChecked(false);
                    }
                }
            }
        });
    }

    public final void setChecked(boolean checked) {
        button.setChecked(checked);
    }

    public final boolean isChecked() {
        return button.isChecked();
    }
}
