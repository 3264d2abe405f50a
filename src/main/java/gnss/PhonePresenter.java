/*
 * Wraps a page in a vertical ScrollView.
 */
package gnss;

import android.content.Context;
import android.widget.ScrollView;

/**
 * Lets a page scroll vertically, for screens too short for it. In landscape the content is
 * stretched to at least the screen's height.
 */
public class PhonePresenter extends ScrollView {
    public PhonePresenter(Context context, boolean portrait) {
        super(context);
        // In portrait the content keeps its own height and scrolls when it is taller than the
        // screen.
        setFillViewport(!portrait);
    }
}
