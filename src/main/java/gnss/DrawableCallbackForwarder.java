/*
 * Forwards a child drawable's callback requests to the H3 host and ignores which drawable asked.
 * Invalidation invalidates the host, and scheduling and unscheduling go through the host's own
 * scheduleSelf and unscheduleSelf.
 */
package gnss;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackForwarder implements Drawable.Callback {
    public final H3 host;

    public DrawableCallbackForwarder(H3 host) {
        this.host = host;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        this.host.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        this.host.scheduleSelf(runnable, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.host.unscheduleSelf(runnable);
    }
}
