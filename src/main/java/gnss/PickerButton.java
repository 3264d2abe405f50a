/*
 * Binds a button to a file picker.
 */
package gnss;

import android.widget.Button;

/**
 * A button that opens its file picker.
 */
public final class PickerButton {
    public final Button button;
    public final Object picker;

    public PickerButton(Button button, FilePicker picker) {
        this.button = button;
        this.picker = picker;
        // Clicks go to a ClickHandler of kind 9 that is given this object, which keeps the picker.
        button.setOnClickListener(new ClickHandler(9, this));
    }
}
