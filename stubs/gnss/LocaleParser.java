// Stand-in for androidx.core LocaleListCompat language tag parsing.
package gnss;

import java.util.Locale;

public final class LocaleParser {
    public static Locale forLanguageTag(String languageTag) {
        // Always null in this stub; androidx parses the tag into a Locale.
        return null;
    }
}
