// Stand-in for androidx.emoji2 EmojiCompat.
package gnss;

public class TextProcessor {
    private static final TextProcessor INSTANCE = new TextProcessor();

    public static TextProcessor get() {
        return INSTANCE;
    }

    public int getState() {
        return 0;
    }

    /**
     * Null here, unlike EmojiCompat.process, which returns the processed text.
     */
    public CharSequence process(CharSequence text, int start, int end) {
        return null;
    }

    public void registerCallback(ProcessorCallback callback) {
    }
}
