/*
 * Immutable value holding a wrapped locale list, built from comma-separated language tags, with
 * equality, hash and string form all taken from the wrapped list.
 */
package gnss;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {
    /**
     * Shared empty instance, returned for null or empty input.
     */
    public static final AppLocales DEFAULT = new AppLocales(new LocaleListWrapper(LocaleListFactory.empty()));
    public final LocaleListWrapper localeList;

    public AppLocales(LocaleListWrapper localeList) {
        this.localeList = localeList;
    }

    public static AppLocales forLanguageTags(String languageTags) {
        if (languageTags == null || languageTags.isEmpty()) {
            return DEFAULT;
        }
        // The -1 limit keeps trailing empty entries, so "en," gives two tags, the second empty,
        // and each one is passed to LocaleParser.
        String[] split = languageTags.split(",", -1);
        Locale[] locales = new Locale[split.length];
        for (int i = 0; i < split.length; i++) {
            locales[i] = LocaleParser.forLanguageTag(split[i]);
        }
        LocaleList list = LocaleListFactory.of(locales);
        return new AppLocales(new LocaleListWrapper(list));
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof AppLocales) && localeList.equals(((AppLocales) o).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
