// Stand-in for androidx core's PrecomputedTextCompat.Params.
package gnss;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * Constructors drop arguments, unlike androidx's Params.
 */
public class TextLayoutInfo {
    public TextLayoutInfo(PrecomputedText.Params params) {
    }

    public TextLayoutInfo(TextPaint paint, TextDirectionHeuristic direction, int breakStrategy, int hyphenationFrequency) {
    }
}
