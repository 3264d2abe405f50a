// Stand-in for a Play services internal (Dagger provider of the application context).
package gnss;

import android.content.Context;

public class ApplicationContextProvider implements ContextProvider {
    @Override
    public Context getContext() {
        return null;
    }
}
