// Stand-in for a Play services internal (binder stub base).
package gnss;

import android.os.Parcel;

public abstract class BinderStubBase {
    public BinderStubBase(String descriptor) {
    }

    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
