// Stand-in for the Maps SDK's CameraUpdateFactory and its delegate (8: new centre, 9: new centre and zoom).
package gnss;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryHelper {
    public static BaseBinderProxy delegate;

    public static void init() {
        delegate = new BaseBinderProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                Update update = new Update();
                update.target = (LatLng) data.readSerializable();
                update.zoom = code == 9 ? data.readFloat() : Float.NaN;
                reply.writeStrongBinder(update);
                return true;
            }
        }, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 0);
    }

    /**
     * Builds the update locally and works before init, whereas the Maps SDK asks its delegate and
     * throws if CameraUpdateFactory was never initialized.
     */
    public static CameraMove newLatLngBounds(LatLngBounds bounds, int padding) {
        Update update = new Update();
        update.bounds = bounds;
        update.padding = padding;
        return new CameraMove(update);
    }

    /** One camera change: a target with an optional zoom, or bounds to fit. */
    public static final class Update extends Binder implements WrappedObject {
        public LatLng target;
        public float zoom = Float.NaN;
        public LatLngBounds bounds;
        public int padding;

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
