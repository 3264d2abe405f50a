/*
 * A CheckableCell built on a new CheckBox and labelled with the given text.
 */
package gnss;

import android.content.Context;
import android.widget.CheckBox;

/**
 * A check box setting.
 */
public final class ToggleCell extends CheckableCell {
    public ToggleCell(Context context, String key, String text) {
        super(new CheckBox(context), key);
        button.setText(text);
    }
}
