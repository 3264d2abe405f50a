// Stand-in for a Play services internal (binder proxy base).
package gnss;

import android.os.IBinder;
import android.os.Parcel;

public abstract class BinderProxyBase {
    public BinderProxyBase(IBinder remote, String descriptor) {
    }

    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public void sendParcel(Parcel data, int code) {
    }
}
