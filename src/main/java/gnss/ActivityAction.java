package gnss;

import android.app.Activity;

import java.util.concurrent.Callable;

/**
 * Menu rows and posted jobs that act on an activity; kind picks the action.
 */
public final class ActivityAction implements Callable, Runnable {
    public final HostActivity activity;
    public final int kind;

    public ActivityAction(HostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: // import a GPX file: the system picker, then ImportTask copies and checks it
                FileIntents.launchPicker(new ResultLauncher(activity, 1005, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                        try {
                            new ImportTask(activity, activity.getContentResolver().openInputStream(data.getData()),
                                    FileIntents.getDisplayName(activity, data.getData())).execute();
                        } catch (Exception e) {
                            DialogHelper.showError(activity, e);
                        }
                    }
                }), activity, "*/*");
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
