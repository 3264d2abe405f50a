/*
 * Wraps a Spinner, filled from the given values, as a form cell that sets and reads its selection
 * by position.
 */
package gnss;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * A drop-down setting showing its values' texts, stored under its key.
 */
public final class ChoiceCell extends BaseView implements ChoiceView {
    public final String key;
    public final Spinner spinner;

    public ChoiceCell(String key, Context context, Object[] values) {
        super(new Spinner(context));
        this.key = key;
        // The view passed to super is this new spinner, so the cast always holds.
        spinner = (Spinner) view;
        // Each value appears as its toString() text.
        final ArrayAdapter<Object> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    public void select(int position) {
        spinner.setSelection(position);
    }

    @Override
    public void setSelection(int position) {
        select(position);
    }

    @Override
    public int getSelection() {
        // Returns AdapterView.INVALID_POSITION (-1) when nothing is selected, e.g. with no values.
        return spinner.getSelectedItemPosition();
    }
}
