/*
 * Input filter that routes typed text through the TextProcessor singleton according to its state.
 * State 1 processes the inserted range and returns the result as the replacement. States 0 and 3
 * register a callback and let the text through. Any other state returns the text unchanged.
 */
package gnss;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextInputFilter implements InputFilter {

    public final TextView textView;
    /**
     * Created lazily on the first registration and reused on later calls.
     */
    public ProcessorCallback checkerListener;

    public TextInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, final int start, final int end,
                               final Spanned dest, final int spanStart, final int spanEnd) {
        // In layout-editor preview the text passes through untouched.
        if (textView.isInEditMode())
            return source;

        int checkMode = TextProcessor.get().getState();
        if (checkMode != 0) {
            if (checkMode == 1) {
                // process only the inserted range, not text that replaces the whole view content
                if ((spanEnd != 0 || spanStart != 0 || dest.length() != 0
                        || source != textView.getText()) && source != null) {
                    // The source is trimmed to start and end so that only the inserted characters
                    // are processed.
                    if (start != 0 || end != source.length())
                        source = source.subSequence(start, end);
                    // The processed sequence is returned as the replacement for the inserted
                    // range.
                    source = TextProcessor.get().process(source, 0, source.length());
                }
                return source;
            }
            // States such as 2 return the text without touching the processor.
            if (checkMode != 3)
                return source;
        }

        // states 0 and 3: register a callback with the processor
        final TextProcessor manager = TextProcessor.get();
        if (checkerListener == null)
            checkerListener = new ProcessorCallback(this.textView, this);
        // The callback is registered on every filter call in states 0 and 3, not only the first.
        manager.registerCallback(checkerListener);
        return source;
    }
}
