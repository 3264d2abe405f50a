// Stand-in for androidx.core LocaleListPlatformWrapper.
package gnss;

import android.os.LocaleList;

public class LocaleListWrapper {
    public LocaleListWrapper(LocaleList localeList) {
    }
}
