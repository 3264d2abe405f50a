// Stand-in for androidx core's TextViewCompat API 27 helpers.
package gnss;

import android.widget.TextView;

public final class TextViewApi27 {
    public static void setAutoSizeTextTypeUniformWithConfiguration(TextView textView, int min, int max, int step, int unit) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(min, max, step, unit);
    }
}
