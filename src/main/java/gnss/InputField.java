/*
 * A single-line EditText tagged with the key that InputForm.findField matches, prefilled with the
 * given value.
 */
package gnss;

import android.content.Context;
import android.widget.EditText;

/**
 * One text field of an InputForm, found by its key; the hint names it.
 */
public final class InputField extends EditText {
    public final String key;

    public InputField(Context context, String key, CharSequence hint, String value) {
        super(context);
        this.key = key;
        setHint(hint);
        setSingleLine();
        setText(value);
    }

    public String getValue() {
        // Trims, so " Home " reads as "Home" and a blank field reads empty.
        return getText().toString().trim();
    }
}
