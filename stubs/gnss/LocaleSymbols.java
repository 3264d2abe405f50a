// Stand-in for androidx core's DecimalFormatSymbols helper.
package gnss;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

public final class LocaleSymbols {
    public static DecimalFormatSymbols forLocale(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
