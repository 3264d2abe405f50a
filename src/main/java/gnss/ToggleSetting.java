/*
 * Ties a check box to a boolean preference: load() reads prefKey, using fallback when it is
 * missing, and save() writes the box's state back. key is passed on to Setting.
 */
package gnss;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;

/**
 * A check box setting; as a number it is 0 (off) or not.
 */
public final class ToggleSetting extends Setting {
    public final CheckBox box;
    public final boolean fallback;

    public ToggleSetting(Context context, String key, String prefKey, int textId, boolean fallback) {
        super(new CheckBox(context), key, prefKey);
        // Setting holds the CheckBox passed to super as view; keeping a typed reference here
        // avoids casting it later.
        box = (CheckBox) view;
        box.setText(textId);
        this.fallback = fallback;
    }

    public void setChecked(boolean checked) {
        box.setChecked(checked);
    }

    @Override
    public void setIntValue(int value) {
        // Any non-zero value checks the box, so 2 and -1 both mean on.
        setChecked(value != 0);
    }

    @Override
    public void load(AppServices prefs) {
        setChecked(((SharedPreferences) prefs.prefs).getBoolean(prefKey, fallback));
    }

    @Override
    public void save(PreferenceStore store) {
        store.putBoolean(prefKey, box.isChecked());
    }
}
