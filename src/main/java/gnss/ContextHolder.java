/*
 * Base for components that keep an Android context; tag and timestamp start null until assigned.
 */
package gnss;

import android.content.Context;

public abstract class ContextHolder implements ContextComponent {
    public final Context context;
    public String tag = null;
    public Long timestamp = null;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
