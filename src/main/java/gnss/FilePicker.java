/*
 * Holds the screen weakly, so a pending pick does not keep a closed screen in memory, together
 * with the launcher and the listener to notify.
 */
package gnss;

import java.lang.ref.WeakReference;

/**
 * Picks a file for a listener: through the system picker when it has a launcher, else through
 * the in-app file browser.
 */
public final class FilePicker {
    public final Object activityRef;
    public final ResultLauncher launcher;
    public final Object listener;

    public FilePicker(BaseActivity activity, ResultLauncher launcher, Object listener) {
        this.activityRef = new WeakReference<>(activity);
        this.launcher = launcher;
        this.listener = listener;
    }
}
