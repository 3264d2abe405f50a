/*
 * Edits a numeric preference in an EditText. load formats the stored number with a fixed count of
 * decimals, and save writes the trimmed text back unchanged.
 */
package gnss;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import java.util.Locale;

/**
 * A number field, stored as its text (AppPreferences reads numbers from text); shown with the
 * given decimals, or its default when the preference is unset.
 */
public final class NumberSetting extends Setting {
    public final EditText field;
    public final double fallback;
    public final int decimals;

    public NumberSetting(Context context, String key, String prefKey, double fallback, int decimals) {
        super(new EditText(context), key, prefKey);
        field = (EditText) view;
        // Allows digits, a decimal point and a minus sign.
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        this.fallback = fallback;
        this.decimals = decimals;
    }

    public void setValue(double value, int decimals) {
        // Locale.ROOT keeps '.' as the separator in every locale, so the saved text stays
        // parseable; for example, 3.14159 with 2 decimals shows "3.14", and setIntValue(5) shows
        // "5".
        field.setText(String.format(Locale.ROOT, "%." + decimals + "f", value));
    }

    @Override
    public void setIntValue(int value) {
        setValue(value, 0);
    }

    @Override
    public void load(AppServices prefs) {
        setValue(prefs.getDouble(prefKey, fallback), decimals);
    }

    @Override
    public void save(PreferenceStore store) {
        // The text isn't checked here, so an empty or partial field is stored as it is.
        store.putString(prefKey, field.getText().toString().trim());
    }
}
