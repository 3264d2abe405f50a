/*
 * One callback class serves two kinds of owner, chosen by kind. For kind 2 the owner is a
 * GpxForegroundService, and each status is reduced to whether any satellite is used in a fix,
 * which is passed to the announcer. For any other kind the owner is a GnssLocationProvider, whose
 * SatelliteView listeners receive the status converted by Satellite.of.
 */
package gnss;

import android.location.GnssStatus;

import at.mivania.android.gnss.gui.gpx.service.GpxForegroundService;

/**
 * GNSS status callbacks. Kinds 0 and 1: a GnssLocationProvider's, passing the satellites to its
 * listeners that show them. Kind 2: the recording service's, announcing a fix got or lost.
 */
public final class GnssStatusListener extends GnssStatus.Callback {
    public final int kind;
    public final Object owner;

    public GnssStatusListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSatelliteStatusChanged(GnssStatus status) {
        if (kind == 2) {
            boolean fix = false;
            for (int i = 0; i < status.getSatelliteCount(); i++) {
                // A single satellite used in a fix makes fix true; a status with no satellites
                // gives false.
                fix |= status.usedInFix(i);
            }
            reportFix(fix);
            return;
        }
        for (Object listener : ((GnssLocationProvider) owner).listeners) {
            if (listener instanceof SatelliteView) {
                ((SatelliteView) listener).setSatellites(Satellite.of(status));
            }
        }
    }

    @Override
    public void onStopped() {
        if (kind == 2) {
            reportFix(false);
            return;
        }
        // On stop, hasFix is cleared but timestamp and reported are kept; a provider without a
        // fixState is skipped.
        final Object state = ((GnssLocationProvider) owner).fixState;
        if (state != null) {
            ((FixState) state).hasFix = false;
        }
    }

    private void reportFix(boolean fix) {
        final GdprResponse texts = ((GpxForegroundService) owner).speech;
        // AnnounceAction.report takes the previous fix state and returns the next one, which is
        // stored back so the following status is compared against it.
        texts.fixState = AnnounceAction.report(texts.fixState, fix, texts.fixAnnouncer);
    }
}
