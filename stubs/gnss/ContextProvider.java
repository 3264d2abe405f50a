// Stand-in for a Play services internal (Dagger provider of a context).
package gnss;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
