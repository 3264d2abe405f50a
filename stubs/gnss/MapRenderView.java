// Stand-in for the Maps SDK's map view: keeps the camera, markers and polylines and draws them plainly (Web Mercator).
package gnss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MapRenderView extends View {
    public double latitude;
    public double longitude;
    public float zoom = 2;
    public int mapType = 1;
    public String style;
    public Consumer<MapMarker> infoWindowClickListener;
    public final int[] padding = new int[4];
    /** MapMarker and PolylineOptionsData, in the order added. */
    public final List<Object> items = new ArrayList<>();
    /** A fit that waits for the view's size. */
    public CameraUpdateFactoryHelper.Update pendingFit;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The map delegate's transactions: 39 padding, 4 move, 6 animate (finishes at once), 9 add a polyline. */
    public final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code == 39) {
                for (int i = 0; i < 4; i++) {
                    padding[i] = data.readInt();
                }
            } else if (code == 4 || code == 6) {
                move((CameraUpdateFactoryHelper.Update) data.readStrongBinder());
                if (code == 6) {
                    ((CancelableCallbackStub) data.readStrongBinder()).callback.onFinish();
                }
            } else if (code == 9) {
                Object options = data.readSerializable();
                items.add(options);
                reply.writeStrongBinder(remover(options));
            }
            invalidate();
            return true;
        }
    };

    public MapRenderView(Context context) {
        super(context);
    }

    /** A binder whose transaction 1 removes the item. */
    public IBinder remover(Object item) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                items.remove(item);
                invalidate();
                return true;
            }
        };
    }

    private double worldSize(double zoom) {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private static double x(double lon) {
        return (lon + 180) / 360;
    }

    private static double y(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public void move(CameraUpdateFactoryHelper.Update update) {
        if (update.bounds != null) {
            int w = getWidth() - padding[0] - padding[2] - 2 * update.padding;
            int h = getHeight() - padding[1] - padding[3] - 2 * update.padding;
            // A fit with no room is kept in pendingFit and replayed by onSizeChanged, unlike the
            // Maps SDK, which throws IllegalStateException for newLatLngBounds before the map has
            // a size.
            if (getWidth() == 0 || w <= 0 || h <= 0) {
                pendingFit = update;
                return;
            }
            LatLng sw = update.bounds.southwest;
            LatLng ne = update.bounds.northeast;
            double dx = Math.max(1e-9, x(ne.longitude) - x(sw.longitude));
            double dy = Math.max(1e-9, y(sw.latitude) - y(ne.latitude));
            zoom = (float) Math.max(0, Math.min(21, Math.log(Math.min(w / worldSize(0) / dx, h / worldSize(0) / dy)) / Math.log(2)));
            latitude = (sw.latitude + ne.latitude) / 2;
            longitude = (sw.longitude + ne.longitude) / 2;
        } else {
            latitude = update.target.latitude;
            longitude = update.target.longitude;
            if (!Float.isNaN(update.zoom)) {
                zoom = update.zoom;
            }
        }
        pendingFit = null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (pendingFit != null) {
            move(pendingFit);
        }
    }

    private float screenX(double lon) {
        return (float) ((x(lon) - x(longitude)) * worldSize(zoom) + (getWidth() + padding[0] - padding[2]) / 2.0);
    }

    private float screenY(double lat) {
        return (float) ((y(lat) - y(latitude)) * worldSize(zoom) + (getHeight() + padding[1] - padding[3]) / 2.0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int background = mapType == 4 ? 0xFF55634A : mapType == 3 ? 0xFFE8E4D3 : 0xFFF2EFE9;
        if (style != null) {
            // Only the first six-digit hex colour in the style becomes the background, whereas the
            // SDK applies the whole JSON style to map features.
            Matcher color = Pattern.compile("#([0-9a-fA-F]{6})").matcher(style);
            background = color.find() ? 0xFF000000 | Integer.parseInt(color.group(1), 16)
                    : style.contains("\"lightness\":-") ? 0xFF3C3C3C : 0xFFE6E6E6;
        }
        canvas.drawColor(background);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Object item : items) {
            if (item instanceof PolylineOptionsData) {
                PolylineOptionsData line = (PolylineOptionsData) item;
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                // Each point pair becomes one straight screen segment, and geodesic and pattern
                // are ignored, whereas the SDK bends geodesic lines along great circles and draws
                // dash patterns.
                for (int i = 1; i < line.points.size(); i++) {
                    LatLng from = (LatLng) line.points.get(i - 1);
                    LatLng to = (LatLng) line.points.get(i);
                    canvas.drawLine(screenX(from.longitude), screenY(from.latitude), screenX(to.longitude), screenY(to.latitude), paint);
                }
            }
        }
        paint.setStyle(Paint.Style.FILL);
        // Markers are drawn in the order added and zIndex is ignored, whereas the SDK stacks them
        // by zIndex.
        for (Object item : items) {
            if (item instanceof MapMarker) {
                MarkerOptionsData marker = ((MapMarker) item).options;
                float sx = screenX(marker.position.longitude);
                float sy = screenY(marker.position.latitude);
                if (marker.icon instanceof Bitmap) {
                    Bitmap icon = (Bitmap) marker.icon;
                    canvas.drawBitmap(icon, sx - marker.anchorU * icon.getWidth(), sy - marker.anchorV * icon.getHeight(), null);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(sx, sy, 6 * getResources().getDisplayMetrics().density, paint);
                }
                RectF window = infoWindow(marker);
                if (window != null) {
                    paint.setColor(Color.WHITE);
                    canvas.drawRect(window, paint);
                    paint.setColor(Color.BLACK);
                    // Only the title is drawn, whereas the SDK's default info window also shows
                    // the snippet below it.
                    canvas.drawText(marker.title, window.left + 8, window.bottom - 8, paint);
                }
            }
        }
    }

    /** The box of a marker's shown info window on screen, or null. */
    public RectF infoWindow(MarkerOptionsData marker) {
        if (!marker.infoShown || marker.title == null) {
            return null;
        }
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        float sx = screenX(marker.position.longitude);
        float top = screenY(marker.position.latitude) - (marker.icon instanceof Bitmap ? marker.anchorV * ((Bitmap) marker.icon).getHeight() : 0);
        float width = paint.measureText(marker.title);
        return new RectF(sx - width / 2 - 8, top - paint.getFontSpacing() - 16, sx + width / 2 + 8, top - 4);
    }

    /** A tap on a shown info window goes to the map's info-window click listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && infoWindowClickListener != null) {
            for (Object item : items) {
                RectF window = item instanceof MapMarker ? infoWindow(((MapMarker) item).options) : null;
                if (window != null && window.contains(event.getX(), event.getY())) {
                    infoWindowClickListener.accept((MapMarker) item);
                    return true;
                }
            }
        }
        // Every touch is consumed and none pans or zooms the camera, unlike the SDK's map view
        // with its default gestures.
        return true;
    }
}
