/*
 * Frame layout holding one clickable icon whose size and offsets are given in dp. The signs of the
 * offsets pick the corner: zero or positive anchors left or top, negative anchors right or bottom,
 * and the absolute value becomes the margin. applyTranslation then shifts the icon using the value
 * that matches the anchored side.
 */
package gnss;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;

public final class FloatingIconView extends FrameLayout {
    public final int offsetX;
    public final int offsetY;
    public final IconImageView imageView;

    public FloatingIconView(Context context, Drawable drawable, CompassClickListener clickListener, int size, int offsetX, int offsetY) {
        super(context);

        float factor = ResourceUtils.getDisplayMetrics(context).density;
        // Scales dp to pixels, for example size 48 at density 2 gives 96 px.
        size = Math.round(size * factor);
        int gapX = Math.round(offsetX * factor);
        int gapY = Math.round(offsetY * factor);

        this.imageView = new IconImageView(context);
        imageView.setImageDrawable(drawable);
        imageView.setOnClickListener(clickListener);

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(size, size);
        frameParams.leftMargin = frameParams.rightMargin = Math.abs(gapX);
        frameParams.topMargin = frameParams.bottomMargin = Math.abs(gapY);
        // For example offsetX -8 at density 2 gives gapX -16: right gravity with 16 px side
        // margins.
        frameParams.gravity = (gapX >= 0 ? Gravity.LEFT : Gravity.RIGHT) | (gapY >= 0 ? Gravity.TOP : Gravity.BOTTOM);

        addView(imageView, frameParams);

        this.offsetX = gapX;
        this.offsetY = gapY;
    }


    /**
     * Needs at least four values: index 0 and 1 apply when anchored left or top, negated index 2
     * and 3 when anchored right or bottom, so positive values move the icon inward from its edge.
     */
    public void applyTranslation(int... values) {
        if (offsetX >= 0) {
            imageView.setTranslationX(values[0]);
        } else {
            imageView.setTranslationX(-values[2]);
        }
        if (offsetY >= 0) {
            imageView.setTranslationY(values[1]);
        } else {
            imageView.setTranslationY(-values[3]);
        }
    }
}
