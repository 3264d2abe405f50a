// Stand-in for androidx.preference (ListPreference; f is its R8-renamed context field).
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    public Context f;
}
