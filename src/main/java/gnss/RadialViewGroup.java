/*
 * A ConstraintLayout base for clock-style views. It inflates its layout into itself, paints a
 * white background shape with relative corners, and reads a clock size from styled attributes.
 * Whenever a child is added or removed, any pending ClockUpdateRunnable is removed and a new one
 * is posted to the view's handler, so several changes in a row lead to one run. Subclasses supply
 * initLayout, which runs once inflation finishes. setBackgroundColor only changes the shape's
 * fill, so the rounded background stays in place.
 */
package gnss;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.WeakHashMap;

import zh.mivania.android.gnst.R;

public abstract class RadialViewGroup
        extends ConstraintLayout {
    public final ClockUpdateRunnable updateTask;
    public int clockSize;
    public final ShapedBackgroundDrawable backgroundShape;

    public RadialViewGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.materialClockStyle);
        // Inflating into this view calls addView before updateTask is assigned; getHandler returns
        // null until the view is attached, so the posting branch is skipped then.
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);

        final ShapedBackgroundDrawable shapedBackgroundDrawable = new ShapedBackgroundDrawable();
        this.backgroundShape = shapedBackgroundDrawable;

        // One relative corner size is shared by all four corners, so the corners scale with the
        // view's bounds instead of using fixed pixel sizes.
        final CornerSizeRelative cornerSizeRelative = new CornerSizeRelative(0.5f);
        final ShapeAppearance shapeAppearance = shapedBackgroundDrawable.shapeDrawableState.shapeAppearance;
        final ShapeAppearanceBuilder builder = shapeAppearance.toBuilder();
        builder.topLeftCornerSize = cornerSizeRelative;
        builder.topRightCornerSize = cornerSizeRelative;
        builder.bottomRightCornerSize = cornerSizeRelative;
        builder.bottomLeftCornerSize = cornerSizeRelative;
        shapedBackgroundDrawable.setShapeAppearanceModel(builder.build());
        shapedBackgroundDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        final WeakHashMap weakHashMap = ViewCompatStore.tags;
        setBackground(backgroundShape);

        final TypedArray attributes = context.obtainStyledAttributes(attributeSet, StyleableIds.attrIdsGroup29, R.attr.materialClockStyle, 0);
        // Reads attribute index 0 as a pixel size, which falls back to 0 when the attribute is
        // unset; the TypedArray is recycled once it has been read.
        clockSize = attributes.getDimensionPixelSize(0, 0);
        updateTask = new ClockUpdateRunnable(3, this);
        attributes.recycle();
    }

    public abstract void initLayout();

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, index, layoutParams);
        // Children without an id get a generated one, because constraints refer to children by id.
        if (view.getId() == View.NO_ID) {
            final WeakHashMap weakHashMap = ViewCompatStore.tags;
            view.setId(View.generateViewId());
        }
        final Handler handler = getHandler();
        if (handler != null) {
            // Removing before posting keeps at most one pending update in the queue.
            handler.removeCallbacks(updateTask);
            handler.post(updateTask);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the superclass has finished inflating, so every child from the layout file
        // already exists when initLayout runs.
        initLayout();
    }

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        final Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(updateTask);
            handler.post(updateTask);
        }
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Does not call the superclass, so the background stays the shape drawable and only its
        // fill color changes.
        backgroundShape.setFillColor(ColorStateList.valueOf(color));
    }
}
