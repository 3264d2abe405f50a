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
        GpxActivity a = activity;
        boolean hasFile = a.trackViewModel != null && a.trackViewModel.file != null;
        boolean recording = a.recordingViewModel != null && a.recordingViewModel.isRecording();
        switch (kind) {
            case 9:
                return a.moreButton;
            case 10:
                return a.lastLocation;
            case 1:
                return hasFile;
            case 2:
                return hasFile && a.lastLocation != null;
            case 5:
            case 6:
            case 7:
            case 8:
                return recording;
            case 12:
            case 13:
                return !recording;
            default:
                return hasFile || a.openedAsView;
        }
    }
}
