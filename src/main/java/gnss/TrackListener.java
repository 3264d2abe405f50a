package gnss;

import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;

import java.util.function.Consumer;

/**
 * Observers of the GPX screen, by kind. 0: the map is ready, so the file is read (its data then
 * goes to kind 2) and the recording followed. 2: the file's data goes on the map. Other kinds (1,
 * the result of MenuController) do nothing.
 */
public final class TrackListener implements Consumer {
    public final GpxActivity activity;
    public final int kind;

    public TrackListener(GpxActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            activity.trackViewModel.getData().observe(activity, new TrackListener(activity, 2));
            activity.trackViewModel.load(activity);
            activity.recordingViewModel.bind(activity);
        } else if (kind == 2) {
            GpxActivity.updateOverlays(activity, (GpxData) value);
        }
    }
}
