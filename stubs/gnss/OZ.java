// Stand-in for an androidx.preference internal (PreferenceManager).
package gnss;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class OZ {
    /** The default shared preferences. */
    public static SharedPreferences f(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
