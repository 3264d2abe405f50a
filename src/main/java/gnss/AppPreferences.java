/*
 * Reads numeric preferences whether they are stored as numbers or as text, using the fallback when
 * a value is missing or does not parse.
 */
package gnss;

import android.content.SharedPreferences;

/**
 * Typed reads of the preferences; numbers may be stored as strings (from text fields) or numbers.
 */
public class AppPreferences extends PreferenceStore {
    public final Object sharedPrefs;

    public AppPreferences(SharedPreferences prefs) {
        super(prefs);
        this.sharedPrefs = prefs;
    }

    public final double getDouble(String key, double fallback) {
        // getAll returns the stored object whatever its type, which avoids the ClassCastException
        // a typed getter throws on a mismatch.
        final Object value = ((SharedPreferences) sharedPrefs).getAll().get(key);
        try {
            // A Number is converted directly, any other non-null value is parsed as text, and null
            // gives the fallback.
            return value instanceof Number ? ((Number) value).doubleValue() : value != null ? Double.parseDouble(value.toString()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public final int getInt(int fallback, String key) {
        // The key comes second, unlike getDouble. A stored "2500.6" gives 2501.
        return (int) Math.round(getDouble(key, fallback));
    }

    /** The recording's desired interval between fixes. */
    public final int getIntervalMs() {
        // Negative values are turned positive, so -5000 gives 5000; a missing or unparsable value
        // gives 10000.
        return Math.abs(getInt(10000, "tracks.rec.desiredIntervalMs"));
    }
}
