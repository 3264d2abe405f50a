/*
 * Factory for form builders, settings tables and toggle cells; the flag arguments are ignored.
 */
package gnss;

import android.content.Context;

/**
 * Makes the app's forms.
 */
public class ComparatorOptions {
    /** A new, empty form on the context. The flag is false for all of the app's forms. */
    public FormBuilder createBuilder(Context context, boolean flag) {
        return new FormBuilder(context);
    }

    /** A new, empty settings table on the context. The flag is false for all of the app's settings. */
    public SettingsLayout createLayout(Context context, boolean flag) {
        return new SettingsLayout(context);
    }

    public static ToggleCell createToggle(Context context, String text, String key) {
        // The argument order changes: ToggleCell takes the key before the text, unlike this
        // method.
        return new ToggleCell(context, key, text);
    }
}
