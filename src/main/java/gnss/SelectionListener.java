/*
 * Listens to a drop-down and, for kind 2 only, writes an example coordinate in the chosen format
 * into the target cell. Every other kind ignores selections.
 */
package gnss;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reacts to a drop-down selection. Kind 2: the text cell shows an example coordinate in the
 * selected CoordinateFormat.
 */
public final class SelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is used as a CoordinateFormat ordinal, so the list entries must be in the
        // enum's order, and target must be a TextCell.
        if (kind == 2) {
            ((TextCell) target).setSequence(CoordinateFormat.values()[position].format(48.208493, 16.373118));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
