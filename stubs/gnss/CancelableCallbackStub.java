// Stand-in for the Maps SDK's ICancelableCallback.Stub: carries an animation's completion callback.
package gnss;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class CancelableCallbackStub extends Binder implements IInterface {
    public final MapCallback callback;

    public CancelableCallbackStub(MapCallback callback) {
        this.callback = callback;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
