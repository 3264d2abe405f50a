/*
 * A worker thread that redraws the map's overlay layers into a frame buffer and asks the view to
 * show the result. Each doWork pass waits while the buffer lock's state is 1, takes the next
 * frame, fills it with the background colour, and derives the visible bounding box and pixel
 * origin from the viewport's centre and zoom. It then draws every layer into the frame. If the
 * viewport's scale equals 2 to the power of its zoom, the frame is swapped in, the state goes from
 * 0 to 1 and the view is invalidated; otherwise needsRedraw is set and hasWork reports true.
 * wakeUp requests a pass, and afterRun destroys every layer.
 */
package gnss;

import android.os.Looper;
import android.view.View;

import java.util.Objects;

public final class RenderThread extends WorkerThread implements Redrawer {
    public final MapViewApi view;
    public final ViewPosition viewport;
    public final CanvasWrapper canvas;
    public final LayerList overlays;
    /**
     * Cleared at the start of every pass and set again by wakeUp or when the scale still differs.
     */
    public boolean needsRedraw;

    public RenderThread(MapViewApi view, ViewPosition viewport, GraphicsFactory bitmapFactory) {
        this.view = view;
        this.viewport = viewport;
        // The factory is only checked for null and for being an AndroidGraphicsFactory; it is not
        // stored.
        Objects.requireNonNull(((AndroidGraphicsFactory) bitmapFactory));
        this.canvas = new CanvasWrapper();
        // The layer list receives this thread as its Redrawer.
        this.overlays = new LayerList(this, ((MapView) view).getModel().displayModel);
        this.active = true;
    }

    @Override
    public final void afterRun() {
        // Takes the same lock doWork holds while drawing, so layers cannot be destroyed during a
        // draw pass.
        synchronized (this.overlays) {
            for (Layer o : (Iterable<Layer>) this.overlays) o.onDestroy();
        }
        // The canvas's Android canvas is dropped, and doWork uses it, so no pass may run after
        // this.
        this.canvas.canvas = null;
    }

    @Override
    public final void doWork() throws InterruptedException {
        long start = System.nanoTime();
        // Cleared before drawing so that a wakeUp arriving mid-pass sets it again and is not lost.
        this.needsRedraw = false;
        FrameBuffer frameBuffer = (FrameBuffer) ((MapView) this.view).getFrameBuffer();
        MapBitmap frame;
        synchronized (frameBuffer.lock) {
            FrameLock frameLock = frameBuffer.lock;
            // The monitor is entered twice here, but wait() releases it fully, so other threads
            // can change the state during the wait.
            synchronized (frameLock) {
                try {
                    while (frameLock.state == 1) {
                        frameLock.wait();
                    }
                } catch (InterruptedException e) {
                    // An interrupt only logs and ends the wait, and the pass goes on to take a
                    // frame whatever the state.
                    FramePool.LOGGER.fine("Frame buffer interrupted");
                }
            }
            // When no frame is available nothing is drawn and only the closing sleep runs.
            frame = frameBuffer.frames.nextFrame();
            if (frame != null) {
                int backgroundColor = frameBuffer.displayModel.getBackgroundColor();
                ((AndroidMapBitmap) frame).bitmap.eraseColor(backgroundColor);
            }
        }
        if (frame != null) {
            this.canvas.canvas.setBitmap(((AndroidMapBitmap) frame).bitmap);
            MapPosition tile = this.viewport.getMapPosition();
            CanvasWrapper wrapper = this.canvas;
            int width = wrapper.canvas.getWidth();
            int height = wrapper.canvas.getHeight();
            if (width < 0) throw new IllegalArgumentException(ErrorMessages.concat(width, "width must not be negative: "));
            if (height < 0) throw new IllegalArgumentException(ErrorMessages.concat(height, "height must not be negative: "));
            int tileSize = ((MapView) this.view).getModel().displayModel.getTileSize();
            long mapSize = MercatorProjection.getMapSize(tile.zoomLevel, tileSize);
            double px = MercatorProjection.longitudeToPixelX(tile.center.longitude, mapSize);
            double py = MercatorProjection.latitudeToPixelY(tile.center.latitude, mapSize);
            // Integer halving: a 481-pixel width gives 240.
            int halfWidth = width / 2, halfHeight = height / 2;
            // The visible pixel window is clamped to the map, from 0 to mapSize. For example, px 100
            // with a half width of 240 gives left = 0.
            double left = Math.max(0, px - halfWidth);
            double top = Math.max(0, py - halfHeight);
            double right = Math.min(mapSize, px + halfWidth);
            double bottom = Math.min(mapSize, py + halfHeight);
            // Pixel y grows southward, so bottom gives the smaller latitude and top the larger.
            BoundingBox boundingBox = new BoundingBox(MercatorProjection.pixelYToLatitude(bottom, mapSize), MercatorProjection.pixelXToLongitude(left, mapSize), MercatorProjection.pixelYToLatitude(top, mapSize), MercatorProjection.pixelXToLongitude(right, mapSize));
            long originMapSize = MercatorProjection.getMapSize(tile.zoomLevel, tileSize);
            double centerX = Math.round(MercatorProjection.longitudeToPixelX(tile.center.longitude, originMapSize));
            double centerY = Math.round(MercatorProjection.latitudeToPixelY(tile.center.latitude, originMapSize));
            // Unlike left and top, the origin is not clamped: with centerX 100 and halfWidth 240,
            // origin.x is -140 while left is 0.
            PixelPoint origin = new PixelPoint((long) centerX - halfWidth, (long) centerY - halfHeight);
            synchronized (this.overlays) {
                for (Layer layer : (Iterable<Layer>) this.overlays) {
                    // A null layer throws here and ends the pass with the overlays lock released.
                    Objects.requireNonNull(layer);
                    layer.draw(boundingBox, tile.zoomLevel, this.canvas, origin);
                }
            }
            ViewPosition viewport = this.viewport;
            double currentScale = Math.pow(2.0, viewport.zoomLevel);
            // With zoom 3 the scale must be exactly 8.0; any other value leaves the new frame
            // unpublished and schedules another pass.
            if (viewport.scale != currentScale) {
                this.needsRedraw = true;
            } else {
                synchronized (frameBuffer.lock) {
                    // Records the position this frame was drawn for, under the same lock that
                    // guards the frame swap.
                    frameBuffer.lastPosition = tile;
                    FramePool pool = frameBuffer.frames;
                    synchronized (pool.pair) {
                        pool.pair.swap();
                    }
                    FrameLock frameLock = frameBuffer.lock;
                    synchronized (frameLock) {
                        // Only a state of 0 is moved to 1, and the next pass then waits until
                        // other code changes it back.
                        if (frameLock.state == 0) frameLock.state = 1;
                    }
                }
                View mapView = (View) this.view;
                Objects.requireNonNull(mapView);
                // invalidate may only be called on the main thread; postInvalidate is used from
                // any other thread.
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    mapView.invalidate();
                } else {
                    mapView.postInvalidate();
                }
            }
        }
        // Paces passes to about 30 ms; a 12 ms pass sleeps 18 ms, and no sleep happens when 1 ms
        // or less remains or the thread is interrupted.
        long nap = 30 - (System.nanoTime() - start) / 1000000L;
        if (nap > 1 && !this.isInterrupted()) {
            Thread.sleep(nap);
        }
    }

    @Override
    public final boolean hasWork() {
        return this.needsRedraw;
    }

    public final void wakeUp() {
        // The flag is set before the notify, so a thread woken by it sees pending work.
        this.needsRedraw = true;
        synchronized (this) {
            this.notify();
        }
    }

    @Override
    public final ThreadPriority getPriority() {
        return ThreadPriority.NORMAL;
    }
}
