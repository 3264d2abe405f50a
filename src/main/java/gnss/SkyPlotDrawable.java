/*
 * Draws a polar sky plot of satellites over the drawable's bounds. The layers are an optional dark
 * background, a filled disc with three elevation rings and twelve azimuth spokes, and degree
 * labels. On top come icons for satellites whose system is enabled, then PRN text labels that are
 * pulled inside the clip area and moved away from collisions. A lock icon appears last when any
 * satellite is seenInPosition. Guides, icons and labels sit inside one canvas save/restore, so the
 * plot rotation does not reach the lock icon. The Paint, Matrix and point buffer are reused on
 * every draw, so shadow layer and path effect are reset explicitly after each use.
 */
package gnss;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;

import zh.mivania.android.gnst.R;

public final class SkyPlotDrawable extends BaseDrawable {
    public final Context context;
    /**
     * Enabled systems taken from AppServices at construction; satellites whose system is not
     * contained here are neither drawn nor labelled.
     */
    public final EnumSet<GnssSystem> systems;
    /**
     * Scratch buffer for Matrix.mapPoints holding x then y, reused for every satellite instead of
     * allocating per point.
     */
    public final float[] point = new float[2];
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    public final Matrix matrix = new Matrix();
    /**
     * Plot rotation in degrees about the center; values within 0.01 of zero count as no rotation,
     * and icons and labels are turned back by the same amount so they stay upright.
     */
    public float rotation = 0;
    public boolean showBackground = true;
    /**
     * Iterated in the set's own order, which is also the order labels are queued in before
     * sorting.
     */
    public NavigableSet<Satellite> satellites = new TreeSet<>();

    public SkyPlotDrawable(Context context) {
        super(context);
        this.context = context;
        final AppServices services = AppServices.getInstance();
        systems = services.getSatelliteSystems();
    }

    @Override
    public final void draw(Canvas canvas) {
        try {
            final float[] point = this.point;
            final Rect bounds = getBounds();
            final Paint paint = this.paint;
            paint.setSubpixelText(true);
            final Context context = this.context;
            final int height = bounds.height();
            final int width = bounds.width();
            // Side of the largest fitting square less 2 px, and rr takes another 2 px off the half
            // size; e.g. bounds of 300x200 give size 198 and rr 97.
            final int size = Math.min(height, width) - 2;
            final float cx = bounds.left + width / 2f;
            final float cy = bounds.top + height / 2f;
            final float rr = (size / 2f) - 2;
            final float density = ResourceUtils.getDisplayMetrics(context).density;

            // draw a dark gray background on the whole area
            if(showBackground){
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.DKGRAY);
                canvas.drawRect(bounds, paint);
            }
            // draw coordinate system
            // the guides
            canvas.save();
            try {
                if (Math.abs(rotation) > 0.01f)
                    canvas.rotate(rotation, cx, cy);
                paint.setStyle(Paint.Style.FILL);
                // Opaque dark blue fill for the sky disc, with a light gray shadow of 4 dp that
                // glows around its rim.
                paint.setARGB(Math.round(255f), 0, 0, 64);
                paint.setShadowLayer(4 * density, 0.0f, 0.0f, Color.LTGRAY);
                canvas.drawOval(new RectF(cx - rr, cy - rr, cx + rr, cy + rr), paint);
                // Clears the shadow so rings, spokes and later strokes are drawn without it.
                paint.setShadowLayer(0, 0, 0, Color.BLACK);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                // Width 0 draws one-pixel hairlines whatever the canvas scale.
                paint.setStrokeWidth(0);
                // Rings at rr, 2rr/3 and rr/3 match 0, 30 and 60 degrees elevation under the
                // mapping used for satellites; the dash set at i == 1 stays on for the inner two
                // rings and all spokes until cleared below.
                for (int i = 0; i < 3; ++i) {
                    if (i == 1) {
                        final float intervals[] = new float[2];
                        intervals[0] = 2;
                        intervals[1] = 4;
                        paint.setPathEffect(new DashPathEffect(intervals, 0));
                    }
                    final float r = rr * (3 - i) / 3f;
                    canvas.drawOval(new RectF(cx - r, cy - r, cx + r, cy + r), paint);
                }
                // Subtracting 90 puts azimuth 0 straight up (north) because canvas angles run
                // clockwise with y growing downward.
                for(int angle = 0; angle < 360; angle += 30) {
                    final double a = Math.toRadians(-90f + angle);
                    canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * rr,
                            cy + (float) Math.sin(a) * rr, paint);
                }
                paint.setStrokeWidth(0);
                paint.setPathEffect(null);

                // draw labels
                paint.setTextAlign(Paint.Align.CENTER);
                // Scales the N label by the view size in dp, capped at 240; e.g. a 480x400 px view
                // at 320 dpi is 240 by 200 dp, so labelScale is 200/240, about 0.83.
                float labelScale;
                {
                    final DisplayMetrics metrics = ResourceUtils.getDisplayMetrics(context);
                    final float[] screenDpi = new float[]{metrics.xdpi, metrics.ydpi};
                    final float scaledSize = Math.min(
                            Math.min(width / screenDpi[0] * 160f, height / screenDpi[1] * 160f),
                            240
                    );
                    labelScale = scaledSize / 240f;
                }
                canvas.save();
                try {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setShadowLayer(density, 0.0f, 0.0f, Color.BLACK);
                    final float labelSize = ResourceUtils.getDisplayMetrics(context).density * 12f;
                    paint.setTextSize(labelSize * 1.2f * labelScale);
                    final Rect textBounds = new Rect();
                    // The height of a capital X moves the N baseline down so the letter sits just
                    // inside the outer ring.
                    paint.getTextBounds("X", 0, 1, textBounds);
                    // identify north
                    canvas.drawText("N", cx, cy - rr * 0.975f + 1.2f * textBounds.height(), paint);

                    // Degree labels use the plain 12 dp size, not the scaled size of the N label.
                    paint.setTextSize(labelSize);
                    paint.setTextAlign(Paint.Align.RIGHT);
                    // Labels 30 to 180 are right-aligned at the right edge after rotating by angle
                    // - 90, so 90 sits horizontal at east; each rotation is undone right after its
                    // text.
                    for (int angle = 30; angle <= 180; angle += 30) {
                        canvas.rotate(angle - 90f, cx, cy);
                        canvas.drawText(String.format(Locale.getDefault(), "%d\u00B0", angle), cx + rr * 0.98f, cy - 2 * density, paint);
                        canvas.rotate(90f - angle, cx, cy);
                    }
                    paint.setTextAlign(Paint.Align.LEFT);
                    // Labels 210 to 330 are left-aligned at the left edge and rotated by angle -
                    // 270, so the left half reads the right way up instead of upside down.
                    for (int angle = 210; angle < 360; angle += 30) {
                        canvas.rotate(angle - 270, cx, cy);
                        canvas.drawText(String.format(Locale.getDefault(), "%d\u00B0", angle), cx - rr * 0.98f, cy - 2 * density, paint);
                        canvas.rotate(270f - angle, cx, cy);
                    }
                    paint.setShadowLayer(0, 0, 0, Color.BLACK);
                } finally {
                    canvas.restore();
                }

                final SkyLayout layout = new SkyLayout(canvas, paint, getBounds(), context);
                final float defTextSize = layout.referenceSize;
                final ArrayList<PlacedLabel> labels = layout.labels;
                layout.scale = labelScale;
                // Negated so each label is turned back upright about its own center when drawn.
                layout.rotation = -rotation;

                // draw satellites
                for(Iterator<Satellite> it = satellites.iterator(); it.hasNext();) {
                    final Satellite info = it.next();
                    if(!this.systems.contains(info.system))
                        continue;
                    final double azm = info.azimuth;
                    final double elm = info.elevation;
                    // zenith at the center, horizon at the outer circle
                    double rrr = (90 - elm) / 90 * rr;

                    // convert to cartesian; azm is clock-wise from north, whereas cartesian
                    // coordinates have the first axis pointing to east
                    // => we have to rotate by -90° ( = +270°)
                    matrix.reset();
                    // Rotates the point (cx + radius, cy) about the center; e.g. azimuth 90
                    // rotates by 0 and stays east, azimuth 0 rotates by -90 to straight above.
                    // Elevation 90 gives radius 0 at the center, elevation 0 gives rr on the
                    // horizon.
                    matrix.setRotate((float) (-90f + azm), cx, cy);
                    // point direction
                    point[0] = (float) rrr + cx;
                    point[1] = cy;
                    matrix.mapPoints(point);

                    final Drawable icon = info.system.getIcon(context);
                    // A satellite whose system has no icon is skipped entirely and gets no label
                    // either.
                    if (icon == null)
                        continue;
                    final float ix = point[0], iy = point[1];

                    // draw center
                    final float iconSize = 24f * context.getResources().getDisplayMetrics().density;
                    {
                        // A circle slightly smaller than the icon, with a white glow, is drawn
                        // behind it using the paint's current fill style and color.
                        paint.setShadowLayer(2 * density, 0.0f, 0.0f, Color.WHITE);
                        canvas.drawCircle(ix, iy, (iconSize / 2) - density, paint);
                        paint.setShadowLayer(0, 0, 0, Color.BLACK);

                        // Clears anti-aliasing and bitmap filtering while the icon is drawn; after
                        // the label is queued it is replaced by a filter clearing only bitmap
                        // filtering, which stays on the canvas for the rest of the draw.
                        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                        icon.setBounds(
                                Math.round(ix - iconSize / 2),
                                Math.round(iy - iconSize / 2),
                                Math.round(ix + iconSize / 2),
                                Math.round(iy + iconSize / 2)
                        );
                        canvas.save();
                        try {
                            // Counter-rotates the icon about its own center so it stays upright
                            // inside the rotated plot.
                            if (Math.abs(rotation) > 0.01f)
                                canvas.rotate(-rotation, ix, iy);
                            icon.draw(canvas);
                        } finally {
                            canvas.restore();
                        }
                    }

                    // Labels are anchored at the icon center in whole pixels and only positioned
                    // once every satellite has been placed.
                    layout.labels.add(new PlacedLabel(Math.round(ix), Math.round(iy), Integer.toString(info.prn)));
                    canvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.FILTER_BITMAP_FLAG, 0));
                }

                final Paint labelPaint = layout.paint;
                // Label size relative to the layout's reference size, multiplied by labelScale.
                float textSize = layout.baseTextSize / defTextSize * layout.scale;
                labelPaint.setTextSize(textSize);
                labelPaint.setTextAlign(Paint.Align.LEFT);
                labelPaint.setStyle(Paint.Style.FILL);
                // prepare all labels
                for(Iterator<PlacedLabel> it = labels.iterator(); it.hasNext();) {
                    final PlacedLabel label = it.next();
                    final String text = label.text;
                    final Rect bb = layout.textBounds;
                    labelPaint.getTextBounds(text, 0, text.length(), bb);
                    label.bounds = new Rect(bb);
                    label.bounds.offset(label.x, label.y);
                }
                // The collision pass below runs in this sorted order, so earlier labels keep their
                // place and later ones move.
                Collections.sort(labels, new IndexedComparator(6));
                for(Iterator<PlacedLabel> it = labels.iterator(); it.hasNext();) {
                    final PlacedLabel label = it.next();
                    // Pulls a label back inside the right and top clip edges by its overhang,
                    // capped at its own width or height; e.g. a box ending 5 px past the right
                    // edge moves 5 px left.
                    int deltaX = Math.min(label.bounds.width(), label.bounds.right - layout.clipBounds.right);
                    int deltaY = Math.min(label.bounds.height(), layout.clipBounds.top - label.bounds.top);
                    if (deltaX > 0) {
                        label.x -= deltaX;
                        label.bounds.offset(-deltaX, 0);
                    }
                    if (deltaY > 0) {
                        label.y += deltaY;
                        label.bounds.offset(0, deltaY);
                    }
                }
                // Label 0 is never moved; each later colliding label first tries one width to the
                // left, then returns to its anchor x and shifts vertically.
                for(int i = 1; i < labels.size(); ++i) {
                    if(layout.isColliding(i)) {
                        final PlacedLabel label = labels.get(i);
                        final int left = -labels.get(i).bounds.width();
                        // try to move it left
                        label.x += left;
                        label.bounds.offset(left, 0);
                        if(layout.isColliding(i)) {
                            final int right = labels.get(i).bounds.width();
                            // try to move it right
                            label.x += right;
                            label.bounds.offset(right, 0);
                            // then shift it vertically in alternating directions with growing steps
                            int limit = 1;
                            while (layout.isColliding(i)) {
                                final int step = Math.round(textSize * limit) + 1;
                                label.y += step;
                                label.bounds.offset(0, step);
                                // limit runs 1, -2, 3, -4 and so on; with textSize 10 the steps
                                // are +11, -19, +31, -39, so the label tries net offsets +11, -8,
                                // +23, -16 until isColliding reports false.
                                limit = -(limit + (limit > 0 ? 1 : -1));
                            }
                        }
                    }
                }

                // draw labels
                int shadowColor = Color.BLACK;
                final float smallSize = layout.smallSize;
                labelPaint.setTextSize(smallSize);
                textSize = layout.baseTextSize / defTextSize * layout.scale;
                labelPaint.setTextSize(textSize);
                labelPaint.setTextAlign(Paint.Align.LEFT);
                labelPaint.setStyle(Paint.Style.FILL);
                labelPaint.setAntiAlias(true);
                labelPaint.setSubpixelText(true);
                labelPaint.setLinearText(true);
                // Shadow radius is divided by the reference size just as the text size is.
                final float shadowSize = layout.shadowSize / defTextSize;
                for(Iterator<PlacedLabel> it = labels.iterator(); it.hasNext();) {
                    final PlacedLabel label = it.next();
                    // Each label is rotated about its own box center by the negated plot rotation,
                    // then restored, so text reads upright.
                    final boolean rotate = Math.abs(layout.rotation) > 0.01f;
                    if(rotate) {
                        layout.canvas.save();
                        final Rect labelBounds = label.bounds;
                        layout.canvas.rotate(layout.rotation, labelBounds.exactCenterX(), labelBounds.exactCenterY());
                    }
                    labelPaint.setColor(Color.WHITE);
                    labelPaint.setShadowLayer(shadowSize, 0, 0, Color.BLACK);
                    layout.canvas.drawText(label.text, label.x, label.y, labelPaint);
                    labelPaint.setShadowLayer(0, 0, 0, shadowColor);
                    if(rotate)
                        layout.canvas.restore();
                }

                labelPaint.setTextSize(smallSize);
            } finally {
                canvas.restore();
            }

            // place lock indicator in the upper right
            if(this.satellites.stream().anyMatch(s -> s.seenInPosition)) {
                final float lockSize = DisplayUtil.dpToPx(context, 24f);
                // place at around the center of the upper right
                final double lx = rr + lockSize / 4;
                final double ly = lx;
                final double angle = Math.PI / 4;
                final float halfWidth = lockSize;
                final double ix = cx + lx * Math.cos(angle);
                final double iy = cy - ly * Math.sin(angle);
                final Drawable icon = DrawableUtils.tint(ResourceUtils.loadDrawable(context, R.drawable.lock_check_outline_xml_24dp), Color.LTGRAY);
                icon.setBounds(
                        (int) Math.round(ix),
                        (int) Math.round(iy - halfWidth),
                        (int) Math.round(ix + halfWidth),
                        (int) Math.round(iy)
                );
                icon.draw(canvas);
            }
        }
        catch(Exception e) {
            // An exception is logged instead of propagating out of draw, and whatever was already
            // drawn stays on the canvas.
            Log.e("SkyNowDrawable", "draw", e);
        }
    }
}
