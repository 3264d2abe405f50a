// Stand-in for a Google Mobile Ads internal (proxy of the media content changed listener).
package gnss;

import android.os.IBinder;

public class ContentChangedListenerProxy extends BinderProxyBase {
    public ContentChangedListenerProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
