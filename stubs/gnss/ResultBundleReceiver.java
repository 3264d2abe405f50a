// Stand-in for a Google Analytics measurement internal (receiver awaiting a result bundle).
package gnss;

import android.os.Bundle;

public class ResultBundleReceiver {
    public Bundle awaitResult(long timeoutMillis) {
        return null;
    }

    public static Object extractValue(Class type, Bundle bundle) {
        return null;
    }
}
