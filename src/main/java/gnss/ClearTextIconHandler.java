/*
 * Toggles a field's clear icon according to its current text length.
 */
package gnss;

import android.widget.EditText;

/**
 * Shows a field's clear icon only while the field has text.
 */
public final class ClearTextIconHandler {
    public final EditText editText;
    public final int iconId;

    public ClearTextIconHandler(EditText editText, int iconId) {
        this.editText = editText;
        this.iconId = iconId;
    }

    public void refreshClearIcon() {
        // Relative placement puts the icon at the end side, the left in right-to-left layouts;
        // resource 0 removes it. Call again after each text change.
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, editText.length() > 0 ? iconId : 0, 0);
    }
}
