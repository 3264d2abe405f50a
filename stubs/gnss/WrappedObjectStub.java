// Stand-in for a Play services internal (IObjectWrapper.Stub).
package gnss;

import android.os.IBinder;

public final class WrappedObjectStub {
    /**
     * Binders that are not local give null here, unlike Play services, which builds a proxy.
     */
    public static WrappedObject asInterface(IBinder binder) {
        return binder instanceof WrappedObject ? (WrappedObject) binder : null;
    }

    public static Object unwrap(WrappedObject wrapped) {
        return null;
    }
}
