/*
 * A Fragment that returns its own context through getHostContext.
 */
package gnss;

import android.content.Context;

public class BaseFragment extends Fragment {
    public final Context getHostContext() {
        return getContext();
    }
}
