// Stand-in for androidx core's TextViewCompat API 23 helpers.
package gnss;

import android.widget.TextView;

public final class TextViewMetrics {
    public static int getBreakStrategy(TextView textView) {
        return textView.getBreakStrategy();
    }

    public static int getHyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }
}
