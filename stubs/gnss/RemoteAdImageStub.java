// Stand-in for a Google Mobile Ads internal (binder stub of the remote native ad image).
package gnss;

import android.os.IBinder;

public abstract class RemoteAdImageStub {
    /**
     * Always null here, while an AIDL asInterface returns a proxy for any non-null binder.
     */
    public static RemoteAdImage asInterface(IBinder binder) {
        return null;
    }
}
