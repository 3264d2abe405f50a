// Stand-in for the Maps SDK's MapsInitializer.
package gnss;

import android.content.Context;

public final class MapsInitializerHelper {
    public static void initialize(Context context, int renderer, InitCallback callback) {
        // The callback is never invoked here, whereas MapsInitializer reports the chosen renderer
        // to it.
        if (CameraUpdateFactoryHelper.delegate == null) {
            CameraUpdateFactoryHelper.init();
        }
    }
}
