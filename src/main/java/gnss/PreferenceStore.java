/*
 * Wraps SharedPreferences together with one editor obtained at construction. Every put writes
 * through that shared editor and applies at once, so callers never commit.
 */
package gnss;

import android.content.SharedPreferences;

/**
 * The app's preferences with one editor; each put is applied at once.
 */
public class PreferenceStore {
    /**
     * Both fields are typed Object, so users cast before use, as the put methods do.
     */
    public final Object prefs;
    public final Object editor;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    public final void putString(String key, String value) {
        ((SharedPreferences.Editor) editor).putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        ((SharedPreferences.Editor) editor).putBoolean(key, value).apply();
    }
}
