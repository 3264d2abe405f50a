/*
 * Draws a 16 dp arrow marker turned to a bearing: the constructor builds the arrow outline once in
 * the marker's own coordinates, and draw moves it to the bounds, rotates it about the centre, then
 * paints the outline and then the fill.
 */
package gnss;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A red arrowhead with a white outline, pointing along a route at the given bearing (degrees
 * clockwise from north).
 */
public final class DirectionArrow extends MarkerDrawable {
    public final float bearing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DirectionArrow(Context context, float bearing) {
        super(context, (int) DisplayUtil.dpToPx(context, 16f), (int) DisplayUtil.dpToPx(context, 16f));
        this.bearing = bearing;
        // Uses width for both axes, which fits because width and height are both 16 dp; the tip
        // sits at 10% from the top and the notch at 65%.
        path.moveTo(width / 2f, width * 0.1f);
        path.lineTo(width * 0.85f, width * 0.85f);
        path.lineTo(width / 2f, width * 0.65f);
        path.lineTo(width * 0.15f, width * 0.85f);
        path.close();
        paint.setStrokeWidth(DisplayUtil.dpToPx(context, 1.5f));
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        // Turning about the centre keeps the arrow inside its box; bearing 90 points the tip east.
        canvas.rotate(bearing, width / 2f, height / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawPath(path, paint);
        // The stroke goes first, so the fill covers its inner half and leaves a white rim outside
        // the red.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
