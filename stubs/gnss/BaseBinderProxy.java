// Stand-in for a Play services internal (the base of binder interface proxies).
package gnss;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    /** Sends the call to the remote object and returns its reply, read from the start. */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Unlike Play services' proxy, readException is never called, so remote errors stay in
            // the reply.
            remote.transact(code, data, reply, 0);
        } finally {
            data.recycle();
        }
        return reply;
    }

    public void transactVoid(Parcel data, int code) throws RemoteException {
        transact(data, code).recycle();
    }
}
