// Stand-in for a media3 internal (RubySpan; keys left blank).
package gnss;

public class TextMarkSpan {
    /**
     * Both keys are equal here, unlike RubySpan, whose two bundle keys differ.
     */
    public static final String KEY_LABEL = "";
    public static final String KEY_POSITION = "";
    public String label;
    public int position;
}
