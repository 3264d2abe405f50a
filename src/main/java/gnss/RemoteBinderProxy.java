package gnss;

import android.os.IBinder;

public final class RemoteBinderProxy
        extends BaseBinderProxy implements BinderInterface {

    public RemoteBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
