// Stand-in for a media3 internal (Cue; bundle keys left blank).
package gnss;

import android.graphics.Bitmap;
import android.text.Layout;

public class SubtitleCue {
    /**
     * All keys are equal here, so a Bundle built with them keeps only the last value put, unlike
     * media3's Cue, which gives each field its own key.
     */
    public static final String KEY_TEXT = "";
    public static final String KEY_SPANS = "";
    public static final String KEY_ALIGNMENT = "";
    public static final String KEY_SECONDARY_ALIGNMENT = "";
    public static final String KEY_LINE = "";
    public static final String KEY_LINE_TYPE = "";
    public static final String KEY_LINE_ANCHOR = "";
    public static final String KEY_POSITION = "";
    public static final String KEY_POSITION_ANCHOR = "";
    public static final String KEY_TEXT_SIZE_TYPE = "";
    public static final String KEY_TEXT_SIZE = "";
    public static final String KEY_SIZE = "";
    public static final String KEY_BITMAP_HEIGHT = "";
    public static final String KEY_WINDOW_COLOR_SET = "";
    public static final String KEY_WINDOW_COLOR = "";
    public static final String KEY_VERTICAL_TYPE = "";
    public static final String KEY_SHEAR = "";
    public static final String KEY_BITMAP = "";
    public CharSequence text;
    public Layout.Alignment alignment;
    public Layout.Alignment secondaryAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public int textSizeType;
    public float textSize;
    public float size;
    public float bitmapHeight;
    public int verticalType;
    public float shear;
    public Bitmap bitmap;
}
