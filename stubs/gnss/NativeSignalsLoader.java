// Stand-in for a Google Mobile Ads internal (native signals web view loader).
package gnss;

import android.content.Context;

public class NativeSignalsLoader {
    public AdWebViewFactory webViewFactory;
    public AdEventListener.Holder listenerHolder;
    public Context context;
    public Object offlineHandler;
    public Object reportingHelper;
    public Object eventTracker;
}
