/*
 * Maps an action number to a GPX file dialog shown through the activity's fragment host. Nothing
 * is shown when hasSavedGpxFiles reports no saved files. call() always returns null, so the
 * Callable is used only for its side effect.
 */
package gnss;

import java.util.concurrent.Callable;

/**
 * A Callable that opens a GPX file selection dialog for one action.
 * 
 */
public final class GpxActionTask implements Callable {

    /** the encapsulating context */
    public final ContextWrapperBase activity;

    /**
     * 0 is show, 1 is delete, 2 is export and 3 is rename. Any other value shares.
     */
    public final int action;

    public final GnssUtils owner;

    /**
     * Creates a new instance
     *
     * @param owner
     *            The encapsulating class instance
     * @param activity
     *            The activity
     * @param action
     *            action to run;
     */
    public GpxActionTask(GnssUtils owner, ContextWrapperBase activity, int action) {
        this.owner = owner;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object call() {
        // Each case puts its action name into the dialog's "action" argument. The tag passed to
        // show names the dialog class.
        switch (action) {

        case 0: {
            if (GnssUtils.hasSavedGpxFiles(activity)) {
				final GpxFileSelectionDialog d = new GpxFileSelectionDialog();
				d.putArgument("action", "show");
                d.show(activity.getFragmentHost(), "GpxFileSelectionDialog");
            }
            break;
        }

        case 1: {
            if (GnssUtils.hasSavedGpxFiles(activity)) {
                // Delete is the only action that uses the multi-selection dialog, so several files
                // can be picked at once.
                final GpxMultiFileSelectionDialog d = new GpxMultiFileSelectionDialog();
                d.putArgument("action", "delete");
                d.show(activity.getFragmentHost(), "GpxMultiFileSelectionDialog");
            }
            break;
        }

        case 2: {
            if (GnssUtils.hasSavedGpxFiles(activity)) {
				final GpxFileSelectionDialog d = new GpxFileSelectionDialog();
				d.putArgument("action", "export");
				d.show(activity.getFragmentHost(), "GpxFileSelectionDialog");
            }
            break;
        }

        case 3: {
            if (GnssUtils.hasSavedGpxFiles(activity)) {
				final GpxFileSelectionDialog d = new GpxFileSelectionDialog();
				d.putArgument("action", "rename");
				d.show(activity.getFragmentHost(), "GpxFileSelectionDialog");
            }
            break;
        }

        // Catches every value outside 0 to 3, including negative ones, and shows the share dialog.
        default: {
            if (GnssUtils.hasSavedGpxFiles(activity)) {
				final GpxFileSelectionDialog d = new GpxFileSelectionDialog();
				d.putArgument("action", "share");
				d.show(activity.getFragmentHost(), "GpxFileSelectionDialog");
            }
        }}

        return null;
    }
}
