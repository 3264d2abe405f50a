// Stand-in for a Play services internal (object wrapper helpers).
package gnss;

import android.os.IBinder;

public final class WrapperUtil {
    public static WrappedObject fromBinder(IBinder binder) {
        return null;
    }

    /**
     * Always null here; Play services' ObjectWrapper.unwrap returns the wrapped object.
     */
    public static Object unwrap(WrappedObject wrapped) {
        return null;
    }
}
