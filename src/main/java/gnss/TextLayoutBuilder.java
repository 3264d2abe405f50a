/*
 * Holds StaticLayout options in public fields with defaults (normal alignment, unlimited lines,
 * spacing 1x plus 0, normal hyphenation, padding on, no ellipsis) and turns them into a
 * StaticLayout in build. Fields may be set freely between construction and build. build itself
 * rewrites text, end and alignment, so a reused builder carries those changes forward.
 */
package gnss;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextLayoutBuilder{
    public Layout.Alignment alignment;
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    public int end;
    public boolean includePad;
    public boolean rtl;
    public TextUtils.TruncateAt ellipsize;
    public int maxLines;
    public float lineSpacingMultiplier;
    public float lineSpacingExtra;
    public int hyphenationFrequency;

    public TextLayoutBuilder(CharSequence text, final TextPaint paint, final int width){
        this.text = text;
        this.paint = paint;
        this.width = width;
        // end defaults to the full length, so the constructor needs non-null text even though
        // build replaces null with "".
        this.end = text.length();
        alignment = Layout.Alignment.ALIGN_NORMAL;
        maxLines = Integer.MAX_VALUE;
        lineSpacingMultiplier = 1;
        lineSpacingExtra = 0;
        hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build(){
        if(text == null)
            text = "";
        final int maxWidth = Math.max(0, width);
        CharSequence layoutText = text;
        // Single-line text is shortened to fit maxWidth first, and end is then clamped because the
        // shortened text can be shorter than the original.
        if(maxLines == 1)
            layoutText = TextUtils.ellipsize(layoutText, paint, maxWidth, ellipsize);
        this.end = Math.min(layoutText.length(), this.end);
        // Right-to-left single lines switch to ALIGN_OPPOSITE, and this changes the field itself.
        if (this.rtl && this.maxLines == 1)
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        final StaticLayout.Builder builder = StaticLayout.Builder.obtain(layoutText, 0, this.end, this.paint, maxWidth);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        builder.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        if(this.ellipsize != null)
            builder.setEllipsize(this.ellipsize);
        builder.setMaxLines(this.maxLines);
        if(this.lineSpacingExtra != 0f || this.lineSpacingMultiplier != 1f)
            builder.setLineSpacing(this.lineSpacingExtra, this.lineSpacingMultiplier);
        // Hyphenation only applies when text may wrap onto more than one line.
        if(this.maxLines > 1)
            builder.setHyphenationFrequency(this.hyphenationFrequency);
        return builder.build();
    }
}
