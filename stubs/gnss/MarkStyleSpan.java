// Stand-in for a media3 internal (TextEmphasisSpan; keys left blank).
package gnss;

public class MarkStyleSpan {
    public static final String KEY_KIND = "";
    public static final String KEY_MODE = "";
    public static final String KEY_PLACEMENT = "";
    public int kind;
    public int mode;
    public int placement;
}
