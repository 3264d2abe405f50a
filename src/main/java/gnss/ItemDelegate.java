/*
 * Answers one question about the GPX screen per instance, chosen by kind; get reads the activity's
 * current state on every call, so the answer follows file loading and recording without a new
 * delegate.
 */
package gnss;

import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;

import java.util.function.Supplier;

/**
 * What the GPX screen's action items ask, by kind: whether an item is shown (11 share, 1 add
 * waypoint, 3 info, 5 stop, 7 pause, 12 start) or enabled (0, 2, 4, 6, 8, 13 likewise); 9 the
 * view the popup hangs from (the "more" button); 10 the latest fix.
 */
public final class ItemDelegate implements Supplier {
    public final GpxActivity activity;
    public final int kind;

    public ItemDelegate(GpxActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // A file counts as open only when the track view model exists and holds one; recording
        // likewise needs the recording view model to exist.
        boolean hasFile = activity.trackViewModel != null && activity.trackViewModel.file != null;
        boolean recording = activity.recordingViewModel != null && activity.recordingViewModel.isRecording();
        switch (kind) {
            case 9:
                return activity.moreButton;
            case 10:
                return activity.lastLocation;
            case 1:
                return hasFile;
            case 2:
                return hasFile && activity.lastLocation != null;
            case 5:
            case 6:
            case 7:
            case 8:
                return recording;
            case 12:
            case 13:
                return !recording;
            // Kinds 0, 3, 4, 11 and any unlisted kind: true with an open file, or when the screen
            // was opened as a view.
            default:
                return hasFile || activity.openedAsView;
        }
    }
}
