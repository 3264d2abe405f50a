/*
 * Base of one recording setting. It keeps a lookup key and a preference name; subclasses load from
 * AppServices, save to a PreferenceStore and accept int values.
 */
package gnss;

import android.view.View;

/**
 * One setting of the recording settings page: its view, its short key and the preference it
 * is stored in.
 */
public abstract class Setting extends BaseView {
    public final String key;
    public final String prefKey;

    public Setting(View view, String key, String prefKey) {
        super(view);
        this.key = key;
        this.prefKey = prefKey;
    }

    public abstract void setIntValue(int value);

    public abstract void load(AppServices prefs);

    public abstract void save(PreferenceStore store);
}
