// Stand-in for androidx.emoji2 EmojiInputFilter.InitCallbackImpl.
package gnss;

import android.widget.TextView;

public class ProcessorCallback {
    /**
     * Arguments ignored here; the androidx callback keeps both by weak reference.
     */
    public ProcessorCallback(TextView textView, TextInputFilter filter) {
    }
}
