/*
 * Wraps a single TextView as a TextWrapper view. The constructor uses a ValueTextView when the
 * unwrapped context is a ContextWrapperBase, and a plain TextView otherwise. It assigns the view
 * before calling initialize(), then centres the text vertically and sets the initial text.
 */
package gnss;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class TextCell extends BaseView implements TextWrapper {
    public final TextView textView;

    public TextCell(Context context, CharSequence text) {
        super(null);

        if (ContextUnwrapper.unwrap(context) instanceof ContextWrapperBase) {
            textView = new ValueTextView(context, null);
        } else {
            textView = new TextView(context);
        }
        initialize();

        textView.setGravity(Gravity.CENTER_VERTICAL);
        setSequence(text);
    }

    @Override
    public final TextWrapper setText(String text) {
        // Returns this so calls can be chained.
        setSequence(text);
        return this;
    }

    @Override
    public final String getText() {
        return textView.getText().toString();
    }

    /**
     * No key is supported, so callers should test hasKey(), which is always false, before calling
     * this, as it always throws.
     */
    @Override
    public final String getKey() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public final View getView() {
        return textView;
    }

    public final void setSequence(CharSequence text) {
        textView.setText(text);
    }

    @Override
    public final boolean hasKey() {
        return false;
    }
}
