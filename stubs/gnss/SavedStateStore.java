// Stand-in for androidx savedstate's SavedStateRegistry.
package gnss;

import android.os.Bundle;

public class SavedStateStore {
    public Bundle consumeRestoredState(String key) {
        return null;
    }
}
