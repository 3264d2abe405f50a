// Stand-in for a Google Mobile Ads internal (state of one ad request).
package gnss;

import android.os.Bundle;

public class RequestState {
    public Object request;
    public Bundle extras;
    public BannerLoadInfo info;
    public LoaderOptions options;
}
