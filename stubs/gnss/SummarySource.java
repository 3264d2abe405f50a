// Stand-in for an androidx.preference internal (Preference.SummaryProvider).
package gnss;

import androidx.preference.Preference;

public interface SummarySource {
    CharSequence getSummary(Preference preference);
}
