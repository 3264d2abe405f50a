// Stand-in for a Play services internal (a service built from a context and an executor).
package gnss;

import android.content.Context;

public class ContextService {
    public ContextService(int kind, Context context, TaskExecutor executor) {
    }
}
