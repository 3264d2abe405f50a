/*
 * A map layer that draws one bitmap at a geographic point, centred on that point and shifted by
 * fixed pixel offsets. draw projects the point to absolute map pixels, subtracts the origin it is
 * given, and skips the bitmap when it misses the canvas. containsPoint gives a hit test with a
 * minimum target size. All methods share model and bitmap under the object's lock, and setBitmap
 * and onDestroy release the bitmap the layer holds.
 */
package gnss;

public class BitmapOverlay extends Layer {
    public MapBitmap bitmap;
    public final int offsetX, offsetY;
    public GeoPoint model;

    public BitmapOverlay(GeoPoint model, AndroidMapBitmap bitmap, int offsetX, int offsetY) {
        this.model = model;
        this.bitmap = bitmap;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final synchronized void draw(BoundingBox boundingBox, byte zoomLevel, CanvasWrapper canvas, PixelPoint origin) {
        // Nothing is drawn until a position, a bitmap and its Android bitmap are all present.
        if (this.model == null || this.bitmap == null || ((AndroidMapBitmap) this.bitmap).bitmap == null) return;

        // Projects the geo position to absolute map pixels at zoomLevel.
        long mapSize = MercatorProjection.getMapSize(zoomLevel, displayModel.getTileSize());
        double px = MercatorProjection.longitudeToPixelX(this.model.longitude, mapSize);
        double py = MercatorProjection.latitudeToPixelY(this.model.latitude, mapSize);
        // Centres the bitmap on the point; for px 500, origin.x 300, width 40 and offsetX 5, left
        // = 500 - 300 - 20 + 5 = 185. Because getWidth() / 2 is integer division, a 41-pixel width
        // also subtracts 20.
        int left = (int) (px - origin.x - ((AndroidMapBitmap) this.bitmap).bitmap.getWidth() / 2 + this.offsetX);
        int top = (int) (py - origin.y - ((AndroidMapBitmap) this.bitmap).bitmap.getHeight() / 2 + this.offsetY);
        int right = left + ((AndroidMapBitmap) this.bitmap).bitmap.getWidth();
        int bottom = top + ((AndroidMapBitmap) this.bitmap).bitmap.getHeight();

        // The canvas rectangle starts at 0,0 because left and top are already relative to the
        // origin.
        Rectangle area = new Rectangle(0.0, 0.0, canvas.canvas.getWidth(), canvas.canvas.getHeight());
        Rectangle bitmapArea = new Rectangle(left, top, right, bottom);
        if (!area.intersects(bitmapArea)) return;

        canvas.drawBitmap(this.bitmap, left, top);
    }

    @Override
    public final synchronized GeoPoint getPosition() {
        return this.model;
    }

    @Override
    public synchronized void onDestroy() {
        // The released bitmap stays referenced by the field.
        if (this.bitmap != null) ((AndroidMapBitmap) this.bitmap).release();
    }

    // Return true if the tap point lies inside the drawable area around the given center,
    // which is at least 20 scaled pixels wide and high.
    public final synchronized boolean containsPoint(PixelPoint center, PixelPoint tapPoint) {
        // Requires a bitmap with an Android bitmap, because unlike draw there is no null check
        // here; for example, a scale factor of 2 and a 24-pixel bitmap give a width of 40.
        double width = Math.max(this.displayModel.getScaleFactor() * 20.0F, ((AndroidMapBitmap) bitmap).bitmap.getWidth());
        double height = Math.max(this.displayModel.getScaleFactor() * 20.0F, ((AndroidMapBitmap) bitmap).bitmap.getHeight());
        double left = center.x - width / 2.0 + this.offsetX;
        double top = center.y - height / 2.0 + this.offsetY;
        double right = center.x + width / 2.0 + this.offsetX;
        double bottom = center.y + height / 2.0 + this.offsetY;
        if (left > right) {
            throw new IllegalArgumentException("left: " + left + ", right: " + right);
        }
        if (top > bottom) {
            throw new IllegalArgumentException("top: " + top + ", bottom: " + bottom);
        }

        double px = tapPoint.x;
        double py = tapPoint.y;

        // All four edges count as inside.
        return (left <= px && right >= px && top <= py && bottom >= py);
    }

    public final synchronized void setBitmap(AndroidMapBitmap bitmap) {
        // Setting an equal bitmap keeps the current one unreleased; any other value, including
        // null, releases the old bitmap first, and with null draw then does nothing.
        if (this.bitmap != null && this.bitmap.equals(bitmap)) return;
        if (this.bitmap != null) ((AndroidMapBitmap) this.bitmap).release();
        this.bitmap = bitmap;
    }
}
