// Stand-in for a Play services internal (an object bound to a context).
package gnss;

import android.content.Context;

public class ContextBinder {
    public ContextBinder(Context context) {
    }
}
