/*
 * Draws one icon filling the drawable's bounds, then draws a second icon over it inside a smaller
 * box centred horizontally in the upper half. The intrinsic size reported for the whole drawable
 * comes from the first icon.
 */
package gnss;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DualIconDrawable extends SizedDrawable {
    public final Drawable icon;

    public final Drawable secondaryIcon;

    public final float offset;

    public DualIconDrawable(Context context, int iconId, int secondaryIconId) {
        super(context);
        Drawable primary = ResourceUtils.loadDrawable(context, iconId);
        Drawable secondary = ResourceUtils.loadDrawable(context, secondaryIconId);
        this.icon = primary;
        this.secondaryIcon = secondary;
        // Two density-independent pixels rounded to whole pixels; for example, density 2.75 gives
        // 5.5, which rounds to 6.
        this.offset = Math.round(context.getResources().getDisplayMetrics().density * 2.0F);
        float width = primary.getIntrinsicWidth();
        float height = primary.getIntrinsicHeight();
        this.intrinsicWidth = width;
        this.intrinsicHeight = height;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        Drawable drawable = this.icon;
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        // the secondary icon sits in the upper half, inset by the offset
        Rect inner = new Rect(bounds.centerX() - bounds.height() / 4 + Math.round(this.offset), Math.round(this.offset / (float) 2) + bounds.top + bounds.height() / 16, bounds.centerX() + bounds.height() / 4 - Math.round(this.offset), bounds.centerY() - Math.round(1.5F * this.offset) + bounds.height() / 16);
        drawable = this.secondaryIcon;
        drawable.setBounds(inner);
        drawable.draw(canvas);
    }
}
