// Stand-in for androidx activity's OnContextAvailableListener.
package gnss;

import android.content.Context;

public interface ContextAvailableListener {
    void onContextAvailable(Context context);
}
