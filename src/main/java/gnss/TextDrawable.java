/*
 * Draws text centred in a box. Settings go into the public fields, update() pushes them into the
 * paint, and each draw lays the text out again at the given width.
 */
package gnss;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Centred, possibly multi-line text drawn onto a canvas; update() applies text, size (sp) and
 * colour.
 */
public final class TextDrawable {
    public final Context context;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public String text = "";
    public float textSize = 14f;
    public int textColor;

    public TextDrawable(Context context) {
        this.context = context;
    }

    public void update() {
        // Must run after textSize or textColor changes, because draw uses only the paint. For
        // example, 14 sp at a scaled density of 3 gives 42 px.
        paint.setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(textColor);
    }

    /** Draws the text in a column of the given width at x, centred vertically in height. */
    public void draw(Canvas canvas, int x, int width, int height) {
        // The layout is rebuilt on every call, so a change to text shows without update(); the
        // width is kept at 1 px or more.
        final StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        canvas.save();
        // Centres the text vertically: a height of 100 and a 40 px layout give a 30 px offset.
        // save and restore keep the translation from reaching later drawing.
        canvas.translate(x, (height - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
