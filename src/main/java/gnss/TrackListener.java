/*
 * Drives the GPX screen's data flow by kind. A kind-0 listener, run once the map is ready,
 * registers a kind-2 observer for the file data, loads the file, and starts following the
 * recording service. Kind 3 keeps the binder it is handed, registers itself with the service's
 * consumers, and redraws the recorded track whenever the service reports one. lines and labels
 * hold the overlays added last, so each redraw removes exactly those.
 */
package gnss;

import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Observers of the GPX screen, by kind. 0: the map is ready, so the file is read (its data then
 * goes to kind 2) and the recording followed (kind 3). 2: the file's data goes on the map. 3: the
 * recording service bound (its binder) or unbound (null); while bound, each track it reports is
 * drawn on the map in place of the one before. Other kinds (1, the result of MenuController) do
 * nothing.
 */
public final class TrackListener implements Consumer, BiConsumer {
    public final GpxActivity activity;
    public final int kind;
    /** Kind 3: the recording followed, and the lines and distance labels of its track on the map. */
    public ServiceBinder recording;
    public final List lines = new ArrayList();
    public final List labels = new ArrayList();

    public TrackListener(GpxActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            // The observer is registered before load(), so it is already in place when load() sets
            // the data.
            activity.trackViewModel.getData().observe(activity, new TrackListener(activity, 2));
            activity.trackViewModel.load(activity);
            activity.recordingViewModel.getData().observe(activity, activity.recordedTrack);
            activity.recordingViewModel.bind(activity);
        } else if (kind == 2) {
            GpxActivity.updateOverlays(activity, (GpxData) value);
        } else if (kind == 3) {
            // Leaving the previous service's consumers first means a rebind or unbind doesn't
            // leave this listener registered there.
            if (recording != null) {
                recording.service.consumers.remove(this);
            }
            recording = (ServiceBinder) value;
            if (recording != null) {
                recording.service.consumers.add(this);
                // Draws the track recorded so far straight away instead of waiting for the next
                // report.
                accept(recording.service.currentTrack(), null);
            }
        }
    }

    /** Kind 3: the recorded track so far, drawn on the main thread as a loaded file's track is. */
    @Override
    public void accept(Object track, Object points) {
        // Posted to the activity's handler, so the map and the lines and labels lists are changed
        // only on that handler's thread.
        activity.handler.post(() -> {
            // Removing the previous overlays first leaves only one copy of the track on the map.
            lines.forEach(activity.map::removePolyline);
            labels.forEach(activity.map::removeMarker);
            lines.clear();
            labels.clear();
            RouteSegments route = new RouteSegments((TrackData) track, new RenderContext(4));
            for (Object line : route.lines) {
                lines.add(activity.map.addOverlay(line));
            }
            for (Object label : route.labels) {
                labels.add(activity.map.addOverlay(label));
            }
            // Called once, after all overlays have been added.
            activity.map.flushMarkers();
        });
    }
}
