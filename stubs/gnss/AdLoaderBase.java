// Stand-in for a Google Mobile Ads internal (ad loader builder).
package gnss;

import android.os.Bundle;

public abstract class AdLoaderBase {
    public abstract AdResultFuture build(AdRequestType request, Bundle unitId, BannerSpec banner, LoadCallback cb);
}
