/*
 * Wraps an action so that it runs only when the activity switches to a different section index.
 * Selecting the index already shown does nothing.
 */
package gnss;

import at.mivania.android.gnss.gui.gpx.info.GpxInfoActivity;

import java.util.concurrent.Callable;

/**
 * A section bar item of the GPX info screen: selecting section index runs its action, unless that
 * section is already shown.
 */
public final class SectionItemAction implements Callable<Object> {
    public final GpxInfoActivity activity;
    public final int index;
    public final Callable<?> action;

    public SectionItemAction(GpxInfoActivity activity, int index, Callable<?> action) {
        this.activity = activity;
        this.index = index;
        this.action = action;
    }

    @Override
    public Object call() throws Exception {
        // The index is stored before the action runs, so the action already sees the new
        // sectionIndex. If the action throws, the index stays changed.
        if (activity.sectionIndex != index) {
            activity.sectionIndex = index;
            action.call();
        }
        return null;
    }
}
