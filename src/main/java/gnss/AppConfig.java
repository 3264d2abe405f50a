/*
 * A single shared object that reads app-wide switches from the preferences on each call.
 */
package gnss;

import android.content.SharedPreferences;

/**
 * App-wide switches read from the preferences.
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** Whether the track recording speaks its announcements (on unless switched off). */
    public boolean isTtsEnabled() {
        // Reads the preference on every call, so a change made in settings applies to the next
        // announcement.
        return ((SharedPreferences) AppServices.getPreferences().sharedPrefs).getBoolean("tracks.rec.tts", true);
    }
}
