/*
 * Wraps a new RadioButton in a CheckableCell under the given key and sets the text as given, so
 * its spans are kept.
 */
package gnss;

import android.content.Context;
import android.widget.RadioButton;

/**
 * A radio button setting with a formatted (HTML) text; tag() puts it into its group.
 */
public final class HtmlCell extends CheckableCell {
    public HtmlCell(Context context, CharSequence text, String key) {
        super(new RadioButton(context), key);
        button.setText(text);
    }
}
