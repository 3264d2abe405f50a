/*
 * Adapts the app's map interface to a Google Maps controller, which reaches the maps service
 * through binder transactions built by hand into parcels. attachToView puts an embedded map
 * fragment into a new container and asks for the map asynchronously. Methods that check map do
 * nothing while it is null, except setPadding, which keeps its values in pendingPadding. Camera
 * changes go through queueCameraUpdate: updates are queued while an animation is in flight, and
 * otherwise they animate, falling back to an instant move on failure. Markers are either added
 * directly or handed to the clusterer, and the inherited markers map links points to handles.
 */
package gnss;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import zh.mivania.android.gnst.R;

public final class GoogleMapDelegate extends MapViewBase implements MapDelegate {
    /**
     * Shared by all instances; the first instance constructed installs it.
     */
    public static CrashHandler exceptionHandler;
    /**
     * Weak reference to the activity from the latest attachToView, so holding it does not keep
     * that activity alive.
     */
    public static WeakReference mapRef;
    /**
     * Integer map type sent to the controller for each supported type; its key set is what
     * getSupportedMapTypes and isMapTypeSupported report.
     */
    public static final EnumMap<MapType, Integer> mapTypeIds;
    /**
     * Day style resource per type; only GRAY has one, so every other type gets its style cleared.
     */
    public static final EnumMap<MapType, Integer> mapStyleIds;
    public static long lastTimestamp;
    public ViewGroup container;
    public EmbeddedMapFragment fragment = null;
    public GoogleMapController map = null;
    /**
     * Padding requested while map was null; cleared by the next setPadding call made with the map
     * present.
     */
    public int[] pendingPadding = null;
    /**
     * Camera updates that arrived while deferred was true, kept in arrival order.
     */
    public final LinkedList<CameraMove> pendingUpdates = new LinkedList<>();
    /**
     * Set true when an animated camera update starts; here it is reset to false only when that
     * animated call fails.
     */
    public boolean deferred = false;
    /**
     * Created by initLocationIcon; setPadding passes each applied padding to it.
     */
    public FloatingIconView paddingListener = null;
    /**
     * When null, every marker is added directly to the map and clustering is skipped.
     */
    public MarkerClusterer markerManager = null;

    public GoogleMapDelegate(MapProviderBuilder builder, Runnable callback, MapEnvironment environment) {
        super(builder, callback, environment);
        // Only the first instance replaces the process-wide default uncaught-exception handler.
        if (exceptionHandler == null) {
            CrashHandler handler = new CrashHandler();
            exceptionHandler = handler;
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Override
    public final MapAdapter setSelected(Object handle, boolean selected) {
        // Unknown handles, and clustered items with no rendered marker, resolve to null, and then
        // nothing changes.
        MapMarker marker = this.findMarker((MarkerHandle) handle);
        if (marker != null) {
            if (selected) {
                marker.showInfoWindow();
            } else {
                marker.hideInfoWindow();
            }
        }

        return this;
    }

    @Override
    public final MapAdapter setPadding(int... padding) {
        // Values are read as left, top, right, bottom. If the map is present but fewer than four
        // values are given, nothing is sent, yet pendingPadding is still cleared.
        GoogleMapController map = this.map;
        if (map != null) {
            if (padding.length >= 4) {
                int left = padding[0];
                int top = padding[1];
                int right = padding[2];
                int bottom = padding[3];
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    BaseBinderProxy delegate = map.delegate;
                    Parcel parcel = delegate.obtainParcel();
                    parcel.writeInt(left);
                    parcel.writeInt(top);
                    parcel.writeInt(right);
                    parcel.writeInt(bottom);
                    // transaction 39 sets the map padding
                    delegate.transactVoid(parcel, 39);
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
                FloatingIconView listener = this.paddingListener;
                if (listener != null) {
                    // The listener gets the whole array, including any values beyond the fourth.
                    listener.applyTranslation(padding);
                }
            }

            this.pendingPadding = null;
        } else {
            // Stored as given, even when shorter than four values.
            this.pendingPadding = padding;
        }

        return this;
    }

    @Override
    public final MapViewBase setMapType(MapType type, boolean night) {
        if (this.map != null) {
            MapSettings settings = this.mapSettings;
            // Nothing is sent when both the type and the night flag are unchanged. A type missing
            // from mapTypeIds falls back to id 1.
            if (type != settings.getMapType() || night != settings.isNightMode()) {
                Integer typeId = mapTypeIds.get(type);
                Integer mapTypeId = typeId != null ? typeId : 1;
                this.map.setMapType(mapTypeId);
                // Only NORMAL and GRAY have night styles. Any other type with night set uses
                // mapStyleIds, so HYBRID, for example, gets a null style.
                if (type == MapType.NORMAL && night) {
                    this.map.setMapStyle(MapStyleLoader.load(this.getHostActivity(), R.raw.google_mapstyle_night));
                } else if (type == MapType.GRAY && night) {
                    this.map.setMapStyle(MapStyleLoader.load(this.getHostActivity(), R.raw.google_mapstyle_grayscale_night));
                } else {
                    Integer styleId = mapStyleIds.get(type);
                    this.map.setMapStyle(styleId == null ? null : MapStyleLoader.load(this.getHostActivity(), styleId));
                }

                // Settings are recorded only after the map calls return without throwing.
                settings.mapType = type;
                settings.nightMode = night;
            }
        }

        return this;
    }

    public final void queueCameraUpdate(CameraMove update) {
        // While an animation is pending, the update is queued. With no animation pending and no
        // map, the update is dropped.
        if (this.deferred) {
            this.pendingUpdates.offer(update);
        } else if (this.map != null) {
            this.applyCameraUpdate(update);
        }
    }

    public final void applyCameraUpdate(CameraMove update) {
        try {
            // Set before the call so that updates arriving during the animation are queued instead
            // of competing with it.
            this.deferred = true;
            GoogleMapController map = this.map;
            // Passed through the cancelable stub as the animation's completion callback.
            MapCallback callback = new MapCallback(11, this);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                Checks.checkNotNull("CameraUpdate must not be null.", update);
                BaseBinderProxy delegate = map.delegate;
                WrappedObject wrapper = update.wrapper;
                CancelableCallbackStub stub = new CancelableCallbackStub(callback);
                Parcel parcel = delegate.obtainParcel();
                ParcelHelper.writeBinder(parcel, wrapper);
                ParcelHelper.writeBinder(parcel, stub);
                // transaction 6 animates the camera with a completion callback
                delegate.transactVoid(parcel, 6);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        } catch (Exception e) {
            // On any failure, queued updates are discarded and the same update is retried as an
            // instant move. If that also fails, the error is swallowed.
            try {
                this.deferred = false;
                this.pendingUpdates.clear();
                GoogleMapController map = this.map;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Checks.checkNotNull("CameraUpdate must not be null.", update);
                    BaseBinderProxy delegate = map.delegate;
                    WrappedObject wrapper = update.wrapper;
                    Parcel parcel = delegate.obtainParcel();
                    ParcelHelper.writeBinder(parcel, wrapper);
                    // transaction 4 moves the camera without animation
                    delegate.transactVoid(parcel, 4);
                } catch (RemoteException remoteException) {
                    throw new RemoteCallException(remoteException);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final MapMarker findMarker(MarkerHandle handle) {
        // A clustered handle resolves to the marker its renderer currently holds for the item,
        // which is null when the cache has none.
        ClusterMarkerItem item = handle.clusterItem;
        if (item != null) {
            MapMarker marker = (MapMarker) ((MarkerRenderer) this.markerManager.renderer).markerCache.itemMarkers.get(item);
            if (marker != null) {
                // The rendered marker is re-tagged with the source's data on every lookup.
                marker.setTag(item.source.getData());
            }

            return marker;
        } else {
            return handle.marker;
        }
    }

    @Override
    public final void initLocationIcon(Context context, Drawable drawable, CompassClickListener listener) {
        // The returned view is kept so setPadding can forward padding to it.
        this.paddingListener = this.createFloatingIcon(context, drawable, listener, 36, 16, 64);
    }

    @Override
    public final Object addPolyline(PolylineSpec spec) {
        // Stays null when there is no map.
        Object result = null;
        if (this.map != null) {
            PolylineOptionsData options = new PolylineOptionsData();
            options.color = spec.color;
            // Width, and the dash and gap lengths below, are converted from the spec's units to
            // pixels using the host activity.
            options.width = DisplayUtil.toPixels(this.getHostActivity(), spec.width);
            options.geodesic = spec.geodesic;
            List pattern = spec.pattern;
            if (pattern != null) {
                ArrayList items;
                if (pattern == null) {
                    items = null;
                } else {
                    items = new ArrayList(pattern.size());
                    for (PatternSpec patternSpec : (List<PatternSpec>) pattern) {
                        StrokePatternElement element;
                        // Each pattern kind becomes a length element or a dot element, and length
                        // kinds convert their length to pixels. An ordinal outside 0 to 2 throws
                        // IncompatibleClassChangeError.
                        switch (ProtoFieldMap.ordinal(patternSpec.kind)) {
                            case 0:
                                float dashLength = DisplayUtil.toPixels(this.getHostActivity(), patternSpec.length);
                                element = new LengthPatternElement(0, dashLength);
                                break;
                            case 1:
                                element = new DotPatternElement(1, null);
                                break;
                            case 2:
                                float gapLength = DisplayUtil.toPixels(this.getHostActivity(), patternSpec.length);
                                element = new LengthPatternElement(1, gapLength);
                                break;
                            default:
                                throw new IncompatibleClassChangeError();
                        }

                        items.add(element);
                    }
                }

                options.pattern = items;
            }

            // Each point is a two-element array holding latitude then longitude, in that order.
            for (double[] point : (ArrayList<double[]>) spec.points) {
                LatLng position = new LatLng(point[0], point[1]);
                List points = options.points;
                Checks.checkNotNull("point must not be null.", points);
                points.add(position);
            }

            GoogleMapController map = this.map;
            try {
                BaseBinderProxy delegate = map.delegate;
                Parcel parcel = delegate.obtainParcel();
                ParcelHelper.writeParcelable(parcel, options);
                // transaction 9 adds a polyline and returns its delegate binder
                Parcel reply = delegate.transact(parcel, 9);
                IBinder binder = reply.readStrongBinder();
                int version = PolylineDelegateStub.interfaceVersion;
                PolylineDelegate polyline;
                // A null binder still produces a handle, one that wraps null. An in-process
                // delegate is used directly; otherwise the binder is wrapped in a proxy.
                if (binder == null) {
                    polyline = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                    if (local instanceof PolylineDelegate) {
                        polyline = (PolylineDelegate) local;
                    } else {
                        polyline = new PolylineDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 3);
                    }
                }

                reply.recycle();
                result = new PolylineHandle(polyline);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        return result;
    }

    @Override
    public final MapAdapter attachToView(ContextWrapperBase activity, FrameLayout parent) {
        this.container = parent;
        // The maps SDK is initialized with the application context before any fragment is created.
        MapsInitializerHelper.initialize(activity.getApplicationContext(), 2, new InitCallback(1));
        this.setHostActivity(activity);
        EmbeddedMapFragment mapFragment = new EmbeddedMapFragment();
        this.fragment = mapFragment;
        this.parentView = parent;
        View oldContainer = this.mapContainer;
        // Any container from an earlier attach is removed from its parent first, so repeated
        // attaches do not stack map containers.
        if (oldContainer != null) {
            ViewParent viewParent = oldContainer.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(this.mapContainer);
            }

            this.mapContainer = null;
        }

        FrameLayout layout = new FrameLayout(this.getHostActivity());
        this.mapContainer = layout;
        // The generated id lets the fragment transaction target the new container, which must
        // already be added to the parent.
        int viewId = View.generateViewId();
        layout.setId(viewId);
        parent.addView(this.mapContainer);
        HostFragmentManager fragmentManager = this.getHostActivity().getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.addOperation(viewId, mapFragment, null, 1);
        transaction.commitInternal(false);
        mapRef = new WeakReference(activity);
        EmbeddedMapFragment current = this.fragment;
        // getMapAsync must run on the main thread, and this check enforces that.
        Checks.checkMainThread("getMapAsync must be called on the main thread.");
        MapFragmentDelegate helper = current.mapHelper;
        GoogleMapController delegate = helper.delegate;
        // If the fragment's controller already exists, the map is requested now. Otherwise this
        // adapter waits in the helper's pending callbacks.
        if (delegate != null) {
            delegate.getMapAsync(this);
        } else {
            helper.pendingCallbacks.add(this);
        }

        return this;
    }

    @Override
    public final Object addMarker(LocatedPoint point) {
        MarkerPoint markerPoint;
        MarkerHandle handle;
        // The clustered path needs a clusterer, a MarkerPoint and clustered set to TRUE. A null or
        // FALSE flag takes the direct path.
        if (this.markerManager != null && point instanceof MarkerPoint && (markerPoint = (MarkerPoint) point).clustered == Boolean.TRUE) {
            ClusterMarkerItem item = new ClusterMarkerItem(markerPoint);
            item.tag = point;
            LockingAlgorithm algorithm = this.markerManager.algorithm;
            // Write lock around addItem; the finally block releases it even if addItem throws.
            algorithm.lock.writeLock().lock();

            try {
                algorithm.delegate.addItem(item);
            } finally {
                algorithm.unlock();
            }

            handle = new MarkerHandle(item);
        } else {
            handle = null;
        }

        // Runs for both the clustered and the direct path.
        this.onPointAdded(point);
        if (handle == null) {
            LatLng position = new LatLng(point.latitude, point.longitude);
            MarkerOptionsData options = new MarkerOptionsData();
            options.position = position;
            if (point instanceof MarkerPoint) {
                MarkerPoint item = (MarkerPoint) point;
                // Null or empty titles and snippets are left unset.
                if (item.getTitle() != null && !item.getTitle().isEmpty()) {
                    options.title = item.getTitle();
                }

                if (item.getSnippet() != null && !item.getSnippet().isEmpty()) {
                    options.snippet = item.getSnippet();
                }

                Drawable icon = item.getIcon();
                // The icon is drawn at its intrinsic size into an ARGB bitmap and anchored at
                // horizontal centre, with the item's vertical anchor. It is skipped when there is
                // no fragment.
                if (icon != null && this.fragment != null) {
                    int width = icon.getIntrinsicWidth();
                    int height = icon.getIntrinsicHeight();
                    icon.setBounds(0, 0, width, height);
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    icon.draw(new Canvas(bitmap));
                    options.icon = AccuracyUtil.fromBitmap(bitmap);
                    float anchorY = item.getAnchorY();
                    options.anchorU = 0.5F;
                    options.anchorV = anchorY;
                }

                if (item.getZIndex() != null) {
                    options.zIndex = item.getZIndex();
                }
            }

            // This direct path does not check map, so it requires map to be set.
            MapMarker marker = this.map.addMarker(options);
            // removeMarker uses this tag to find the point to drop from markers.
            marker.setTag(point);
            handle = new MarkerHandle(marker);
        }

        // A point that is added again replaces its earlier handle in the map.
        this.markers.put(point, handle);
        return handle;
    }

    @Override
    public final String getProviderName() {
        return "Google Maps";
    }

    @Override
    public final Set getSupportedMapTypes() {
        // NORMAL, GRAY, HYBRID and TERRAIN, as filled in by the static block.
        return mapTypeIds.keySet();
    }

    @Override
    public final MapCamera getCameraPosition() {
        MapCamera camera;
        try {
            // Any exception here, including one from a null map, falls back to the camera saved in
            // preferences.
            CameraPosition position = this.map.getCameraPosition();
            LatLng target = position.target;
            camera = new MapCamera(target.latitude, target.longitude, position.zoom, 0);
        } catch (Exception e) {
            SettingsStore settings = (SettingsStore) this.environment.preferences;
            double zoom;
            try {
                // Zoom is read as a double first; if that throws, it is read as a float from the
                // raw preferences. Both default to 14.
                zoom = ((SharedSettingsStore) settings).getDouble("camera.zoom", 14.0);
            } catch (Exception e1) {
                zoom = ((SharedPreferences) ((SharedSettingsStore) settings).sharedPreferences).getFloat("camera.zoom", 14.0F);
            }

            SharedSettingsStore store = (SharedSettingsStore) settings;
            camera = new MapCamera(store.getDouble("camera.target.latitude", 52.516389), store.getDouble("camera.target.longitude", 13.377778), zoom, 0);
        }

        return camera;
    }

    @Override
    public final double getZoomLevel() {
        GoogleMapController map = this.map;
        // Without a map, this reports the same default zoom of 14 as the preference fallback.
        return map != null ? map.getCameraPosition().zoom : 14.0D;
    }

    @Override
    public final boolean isMapTypeSupported(MapType type) {
        return mapTypeIds.containsKey(type);
    }

    @Override
    public final boolean isMarkerVisible(Object handle) {
        MapMarker marker = this.findMarker((MarkerHandle) handle);
        // A marker counts as visible only while its info window is shown.
        return marker != null && marker.isInfoWindowShown();
    }

    @Override
    public final MapAdapter setCenter(double latitude, double longitude) {
        if (this.map != null) {
            LatLng position = new LatLng(latitude, longitude);
            CameraMove update;
            try {
                BaseBinderProxy factory = CameraUpdateFactoryHelper.delegate;
                // Camera updates need the factory delegate to be initialized, which the maps
                // initializer in attachToView starts.
                Checks.checkNotNull("CameraUpdateFactory is not initialized", factory);
                Parcel parcel = factory.obtainParcel();
                ParcelHelper.writeParcelable(parcel, position);
                // transaction 8 creates a camera update for a new center
                Parcel reply = factory.transact(parcel, 8);
                WrappedObject wrapper = WrappedObjectStub.asInterface(reply.readStrongBinder());
                reply.recycle();
                update = new CameraMove(wrapper);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            // The update is routed through the queue so it waits for any running animation.
            this.queueCameraUpdate(update);
        }

        return this;
    }

    @Override
    public final MapAdapter setCenterZoom(double latitude, double longitude, double zoom) {
        if (this.map != null) {
            LatLng position = new LatLng(latitude, longitude);
            float zoomLevel = (float) zoom;
            CameraMove update;
            try {
                BaseBinderProxy factory = CameraUpdateFactoryHelper.delegate;
                Checks.checkNotNull("CameraUpdateFactory is not initialized", factory);
                Parcel parcel = factory.obtainParcel();
                ParcelHelper.writeParcelable(parcel, position);
                parcel.writeFloat(zoomLevel);
                // transaction 9 creates a camera update for a new center and zoom
                Parcel reply = factory.transact(parcel, 9);
                WrappedObject wrapper = WrappedObjectStub.asInterface(reply.readStrongBinder());
                reply.recycle();
                update = new CameraMove(wrapper);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            this.queueCameraUpdate(update);
        }

        return this;
    }

    @Override
    public final MapAdapter moveToBounds(GeoBounds bounds) {
        if (this.map != null) {
            LatLng southWest = new LatLng(bounds.south, bounds.west);
            LatLng northEast = new LatLng(bounds.north, bounds.east);
            LatLngBounds latLngBounds = new LatLngBounds(southWest, northEast);
            // No padding, unlike fitBounds, which adds a density-scaled margin.
            this.queueCameraUpdate(CameraUpdateFactoryHelper.newLatLngBounds(latLngBounds, 0));
        }

        return this;
    }

    @Override
    public final void fitBounds(GeoBounds bounds) {
        BaseFragment mapFragment = this.fragment;
        // Density is 1 when the fragment or its context is missing. For example, density 3 gives
        // 24 × 3 = 72 px of padding.
        float density = 1.0F;
        if (mapFragment != null && mapFragment.getHostContext() != null) {
            density = ResourceUtils.getDisplayMetrics(this.fragment.getHostContext()).density;
        }

        if (this.map != null) {
            int padding = (int) Math.round(24.0D * (double) density);
            LatLngBounds latLngBounds = new LatLngBounds(new LatLng(bounds.south, bounds.west), new LatLng(bounds.north, bounds.east));
            CameraMove update = CameraUpdateFactoryHelper.newLatLngBounds(latLngBounds, padding);
            this.queueCameraUpdate(update);
        }
    }

    @Override
    public final void flushMarkers() {
        MarkerClusterer manager = this.markerManager;
        if (manager != null) {
            // Reclusters after markers have been added or removed through the clusterer.
            manager.cluster();
        }
    }

    @Override
    public final MapAdapter removeMarker(Object handle) {
        MarkerHandle markerHandle = (MarkerHandle) handle;
        // A direct marker is read here; clustered handles carry only an item and take the else
        // branch.
        MapMarker marker = markerHandle.marker;
        TreeMap markers = this.markers;
        if (marker != null) {
            // The tag is read before removal, and only a LocatedPoint tag removes its entry from
            // markers.
            Object tag = marker.getTag();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                BaseBinderProxy delegate = marker.delegate;
                // transaction 1 removes the marker
                delegate.transactVoid(delegate.obtainParcel(), 1);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            if (tag instanceof LocatedPoint) {
                markers.remove((LocatedPoint) tag);
            }
        } else {
            MarkerClusterer manager = this.markerManager;
            if (manager != null) {
                ClusterMarkerItem item = markerHandle.clusterItem;
                if (item != null) {
                    LockingAlgorithm algorithm = manager.algorithm;
                    // The item is removed under the same write lock used when adding, and its tag
                    // is used to drop the point's entry.
                    algorithm.lock.writeLock().lock();

                    try {
                        algorithm.delegate.removeItem(item);
                    } finally {
                        algorithm.unlock();
                    }

                    Object tag = item.tag;
                    if (tag instanceof LocatedPoint) {
                        markers.remove((LocatedPoint) tag);
                    }
                }
            }
        }

        return this;
    }

    @Override
    public final MapAdapter removePolyline(Object handle) {
        PolylineHandle polyline = (PolylineHandle) handle;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // No map check: removal goes straight to the polyline's own delegate.
            BaseBinderProxy delegate = (PolylineDelegateProxy) polyline.delegate;
            // transaction 1 removes the polyline
            delegate.transactVoid(delegate.obtainParcel(), 1);
            return this;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    static {
        // NORMAL and GRAY share the same map type id; GRAY differs only by its style resource.
        Integer normalTypeId = 1;
        mapTypeIds = new EnumMap(MapType.class);
        mapStyleIds = new EnumMap(MapType.class);
        mapTypeIds.put(MapType.NORMAL, normalTypeId);
        mapTypeIds.put(MapType.GRAY, normalTypeId);
        mapTypeIds.put(MapType.HYBRID, 4);
        mapTypeIds.put(MapType.TERRAIN, 3);
        mapStyleIds.put(MapType.GRAY, R.raw.google_mapstyle_grayscale);
    }
}
