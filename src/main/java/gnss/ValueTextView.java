/*
 * Adds nothing to TextView; its constructor with attributes is the one layout inflation calls.
 */
package gnss;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text view of the app's own screens.
 */
public class ValueTextView extends TextView {
    public ValueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
