/*
 * Runs one of three actions on the GPX screen's current track, picked by the kind fixed at
 * construction; every kind other than 0 and 1 takes the waypoint branch. When the activity's track
 * has no file, sharing uses the intent's data URI and the info screen gets the XML text instead.
 * The waypoint branch reads the file again, appends the waypoint and rewrites the whole file, then
 * puts a marker on the map.
 */
package gnss;

import android.content.Intent;
import android.location.Location;

import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;
import at.mivania.android.gnss.gui.gpx.info.GpxInfoActivity;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import zh.mivania.android.gnst.R;

/**
 * The GPX screen's file actions: 0 shares the file, 1 opens its info screen, 2 adds my location as
 * a waypoint, stored in the file and shown on the map.
 */
public final class ButtonListener implements Callable {
    public final GpxActivity activity;
    public final int kind;

    public ButtonListener(GpxActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        File file = activity.trackViewModel.file;
        if (kind == 1) {
            Intent info = new Intent(activity, GpxInfoActivity.class);
            // The info screen gets either the file name or, with no file, the whole XML text,
            // under different extra keys.
            activity.startActivity(file != null ? info.putExtra("filename", file.getName()) : info.putExtra("xml", activity.trackViewModel.xml));
        } else if (kind == 0) {
            ShareIntentBuilder share = new ShareIntentBuilder(activity);
            share.setChooserTitle(R.string.shareGpxFile);
            share.intent.setType("application/gpx+xml");
            share.setText(activity.getString(R.string.checkOutMyTrack));
            if (file != null) {
                // Shares a copy placed in the share directory through a content URI rather than
                // the file itself; any earlier copy with the same name is deleted before copying.
                File copy = new File(ShareFiles.getShareDir(activity), file.getName());
                copy.delete();
                FileCopier.copy(file, copy);
                share.setStream(ShareFiles.getContentUri(activity, copy));
            } else {
                // With no file, the URI the activity was opened with is shared as it is.
                share.setStream(activity.getIntent().getData());
            }
            share.startChooser();
        } else if (activity.lastLocation == null) {
            Toasts.show(activity, R.string.sorryNoLocationYet);
        } else {
            Location location = activity.lastLocation;
            // The waypoint's name is the fix time in the device's default date-time format, and
            // the same name labels the map marker.
            String name = DateFormat.getDateTimeInstance().format(new Date(location.getTime()));
            GpxParser gpx = GpxParser.parse(file);
            // Altitude is stored only when the fix has one; all other TrackPoint fields stay null.
            gpx.waypoints.add(new TrackPoint(location.getLatitude(), location.getLongitude(), location.hasAltitude() ? location.getAltitude() : null, location.getTime(),
                    null, null, name, null, null, null, null, null, null, null, null, null, null, null, null));
            // Gathers the waypoints first, then every point of every segment of every track, as
            // the writer's point list.
            List<TrackPoint> points = new ArrayList<>(gpx.waypoints);
            for (TrackData track : InfoFragment.tracks(gpx)) {
                for (TrackSegment segment : track.segments) {
                    points.addAll(segment.points);
                }
            }
            // Routes are carried over so that rewriting the file keeps them along with the tracks
            // and waypoints.
            GpxWriter writer = new GpxWriter(points, gpx.tracks, gpx.waypoints);
            writer.routes = gpx.routes;
            writer.write(file);
            // The marker is added only after the write, so a write that throws leaves the map
            // unchanged.
            activity.map.addItem(new MarkerItem(location.getLatitude(), location.getLongitude(), name, null, null, 1f));
        }
        return null;
    }
}
