// Stand-in for androidx.preference (ListPreference; f is its R8-renamed context field).
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    public Context f;
    public CharSequence[] entries;
    public CharSequence[] entryValues;
    public String value;

    /** The entry shown for the value, or null when none matches. */
    public CharSequence getEntry() {
        for (int i = 0; entries != null && entryValues != null && i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(value)) {
                return entries[i];
            }
        }
        return null;
    }
}
