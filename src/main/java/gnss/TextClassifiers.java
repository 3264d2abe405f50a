/*
 * Returns the text classifier from the TextClassificationManager of the view's context, and falls
 * back to the platform's no-op classifier when that service is unavailable.
 */
package gnss;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifiers {
    public static TextClassifier obtainTextClassifier(TextView textView) {
        TextClassificationManager manager = textView.getContext().getSystemService(TextClassificationManager.class);
        if (manager != null) {
            return manager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }
}
