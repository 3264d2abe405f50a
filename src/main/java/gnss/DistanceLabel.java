/*
 * Builds a map marker whose drawable is a boxed text label. The public constructor formats
 * distance and unit into the text, and the private one gives DrawableMarker a Label sized to that
 * text and keeps the text as the marker's description. Label measures the text with its paint
 * before calling its super constructor, so the box fits the text plus padding.
 */
package gnss;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.text.NumberFormat;

/**
 * A label on a route saying how far along it the point lies, e.g. "3 km".
 */
public final class DistanceLabel extends DrawableMarker {
    public final String text;

    public DistanceLabel(Context context, double latitude, double longitude, double distance, String unit) {
        this(context, latitude, longitude, format(distance, unit));
    }

    private DistanceLabel(Context context, double latitude, double longitude, String text) {
        super(latitude, longitude, new Label(context, text));
        this.text = text;
    }

    /**
     * Uses the default locale and at most one decimal, so 2.345 with km gives "2.3 km" in English
     * and "2,3 km" in German, and 3.0 gives "3 km".
     */
    public static String format(double distance, String unit) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(1);
        return format.format(distance) + " " + unit;
    }

    @Override
    public String getDescription() {
        return text;
    }

    /** The text in dark grey on a white rounded box with a red border. */
    static final class Label extends MarkerDrawable {
        private final String text;
        private final Paint paint;
        private final float padding;

        Label(Context context, String text) {
            this(context, text, textPaint(context), DisplayUtil.dpToPx(context, 4f));
        }

        private Label(Context context, String text, Paint paint, float padding) {
            // Width is the text width plus padding on both sides; height is the font's line
            // spacing plus padding above and below.
            super(context, (int) (paint.measureText(text) + 2 * padding),
                    (int) (paint.getFontSpacing() + 2 * padding));
            this.text = text;
            this.paint = paint;
            this.padding = padding;
        }

        private static Paint textPaint(Context context) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(DisplayUtil.dpToPx(context, 12f));
            return paint;
        }

        @Override
        public void draw(Canvas canvas) {
            RectF box = new RectF(getBounds());
            // Inset by one pixel so the border stroke is not clipped at the edges of the bounds.
            box.inset(1f, 1f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(box, padding, padding, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.RED);
            canvas.drawRoundRect(box, padding, padding, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            // Ascent is negative, so subtracting it puts the baseline one text ascent below the
            // top padding.
            canvas.drawText(text, box.left + padding, box.top + padding - paint.ascent(), paint);
        }
    }
}
