/*
 * A final binder proxy that passes the remote binder, descriptor and flags to BaseBinderProxy and
 * implements BinderInterface.
 */
package gnss;

import android.os.IBinder;

public final class RemoteBinderProxy
        extends BaseBinderProxy implements BinderInterface {

    public RemoteBinderProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor, flags);
    }
}
