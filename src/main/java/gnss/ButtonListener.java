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
        GpxActivity a = activity;
        File file = a.trackViewModel.file;
        if (kind == 1) {
            Intent info = new Intent(a, GpxInfoActivity.class);
            a.startActivity(file != null ? info.putExtra("filename", file.getName()) : info.putExtra("xml", a.trackViewModel.xml));
        } else if (kind == 0) {
            ShareIntentBuilder share = new ShareIntentBuilder(a);
            share.setChooserTitle(R.string.shareGpxFile);
            share.intent.setType("application/gpx+xml");
            share.setText(a.getString(R.string.checkOutMyTrack));
            if (file != null) {
                File copy = new File(ShareFiles.getShareDir(a), file.getName());
                copy.delete();
                FileCopier.copy(file, copy);
                share.setStream(ShareFiles.getContentUri(a, copy));
            } else {
                share.setStream(a.getIntent().getData());
            }
            share.startChooser();
        } else if (a.lastLocation == null) {
            Toasts.show(a, R.string.sorryNoLocationYet);
        } else {
            Location l = a.lastLocation;
            String name = DateFormat.getDateTimeInstance().format(new Date(l.getTime()));
            GpxParser gpx = GpxParser.parse(file);
            gpx.waypoints.add(new TrackPoint(l.getLatitude(), l.getLongitude(), l.hasAltitude() ? l.getAltitude() : null, l.getTime(),
                    null, null, name, null, null, null, null, null, null, null, null, null, null, null, null));
            List<TrackPoint> points = new ArrayList<>(gpx.waypoints);
            for (TrackData track : InfoFragment.tracks(gpx)) {
                for (TrackSegment segment : track.segments) {
                    points.addAll(segment.points);
                }
            }
            GpxWriter writer = new GpxWriter(points, gpx.tracks, gpx.waypoints);
            writer.routes = gpx.routes;
            writer.write(file);
            a.map.addItem(new MarkerItem(l.getLatitude(), l.getLongitude(), name, null, null, 1f));
        }
        return null;
    }
}
