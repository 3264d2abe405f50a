package gnss;

import android.location.Location;

import at.mivania.android.gnss.gui.gpx.service.GpxForegroundService;

/**
 * Location callbacks chosen by kind. 1: the recording service's, announcing when the accuracy
 * turns low or OK.
 */
public final class ActionCallback implements LocationReceiver {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLocationChanged(Location location) {
        switch (kind) {
            case 1:
                final GdprResponse texts = ((GpxForegroundService) target).gdprResponse;
                texts.accuracyState = AnnounceAction.report(texts.accuracyState, TrackRecorderListener.isAccurate(location), texts.accuracyAnnouncer);
                break;
            default:
                break;
        }
    }
}
