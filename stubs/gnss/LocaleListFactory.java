// Stand-in for androidx.core LocaleList helpers (Api24Impl).
package gnss;

import android.os.LocaleList;
import java.util.Locale;

public final class LocaleListFactory {
    /**
     * Both return null in this stub; androidx builds a real LocaleList.
     */
    public static LocaleList empty() {
        return null;
    }

    public static LocaleList of(Locale[] locales) {
        return null;
    }
}
