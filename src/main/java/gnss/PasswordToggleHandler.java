/*
 * Updates a password field's end icon to match whether its text is masked. It doesn't change the
 * masking itself, so call it after switching the transformation method.
 */
package gnss;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * Shows or hides a password field's text; its icon tells which.
 */
public final class PasswordToggleHandler {
    public final EditText textView;
    public final int shownIconId;
    public final int hiddenIconId;

    public PasswordToggleHandler(EditText textView, int shownIconId, int hiddenIconId) {
        this.textView = textView;
        this.shownIconId = shownIconId;
        this.hiddenIconId = hiddenIconId;
    }

    public void refreshToggleIcon() {
        final boolean hidden = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        // Relative end is the right side in left-to-right layouts; 0 leaves the other sides
        // without a drawable.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, hidden ? hiddenIconId : shownIconId, 0);
    }
}
