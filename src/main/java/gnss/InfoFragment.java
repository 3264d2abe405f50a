/*
 * Builds the info page from the fragment's arguments: readGpx loads the GPX document, facts
 * reduces all its tracks and routes to label/value string pairs, and onCreateView turns each pair
 * into a row of a scrolling vertical list. A read failure replaces the rows with one error line.
 * Length and elevation use the LengthUnit from settings, and the "filename" argument, when
 * present, is also the name shown.
 */
package gnss;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import zh.mivania.android.gnst.R;

/**
 * The "general" page of the GPX info screen: name, points, segments, length, duration, time span
 * and elevation range of the file its "xml" or "filename" argument names, in the user's units.
 */
public final class InfoFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = getContext();
        final LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        try {
            // facts puts labels at even indexes and values at odd ones, so the loop steps by two
            // and always finds a value after each label.
            final String[] facts = facts(context, readGpx(requireArgs()), getStringArg("filename", null), AppServices.settings().getLengthUnit());
            for (int i = 0; i < facts.length; i += 2) {
                list.addView(SectionSummary.cells(new LinearLayout(context), facts[i], facts[i + 1]));
            }
        } catch (IOException e) {
            final TextView error = new TextView(context);
            error.setText(context.getString(R.string.error) + ": " + e.getMessage());
            list.addView(error);
        }
        final ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }

    /** The GPX file of the arguments: the document in "xml", else the saved file "filename". */
    public static GpxParser readGpx(Bundle args) throws IOException {
        final String xml = args.getString("xml");
        if (xml != null) {
            return GpxParser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        }
        final String filename = args.getString("filename");
        // With neither argument present, this IOException ends as the error line in onCreateView.
        if (filename == null) {
            throw new IOException("No GPX file");
        }
        return GpxParser.parse(GpxStorage.getFile(filename));
    }

    /** The tracks and the routes of the file. */
    public static List<TrackData> tracks(GpxParser gpx) {
        // A new list, so appending the routes leaves gpx.tracks untouched; tracks come first, then
        // routes.
        final List<TrackData> tracks = new ArrayList<>(gpx.tracks);
        tracks.addAll(gpx.routes);
        return tracks;
    }

    /**
     * Label and value, in turn, of each fact. The duration adds up the times within segments; the
     * time span runs from the earliest to the latest time.
     */
    public static String[] facts(Context context, GpxParser gpx, String name, LengthUnit unit) {
        int points = 0;
        int segments = 0;
        double length = 0;
        double seconds = 0;
        // Sentinels: first > last, and low > high, stay true only when no point has a time, or an
        // elevation, and the result then shows a dash.
        long first = Long.MAX_VALUE;
        long last = Long.MIN_VALUE;
        double low = Double.POSITIVE_INFINITY;
        double high = Double.NEGATIVE_INFINITY;
        for (TrackData track : tracks(gpx)) {
            // A given name wins; otherwise the first track or route with a non-null name supplies
            // it.
            if (name == null) {
                name = track.name;
            }
            // Sums track.length() over all tracks and routes; the conversion below treats the sum
            // as metres.
            length += track.length();
            for (List<TrackPoint> segment : (Iterable<List<TrackPoint>>) track) {
                segments++;
                points += segment.size();
                // previous restarts at null in each segment, so gaps between segments never count:
                // 10:00:00 and 10:00:30 in one segment and 11:00:00 and 11:00:10 in the next give
                // 40 s of duration, while the span runs 10:00:00 to 11:00:10. Points without a
                // time are skipped, so the next difference bridges them.
                Long previous = null;
                for (TrackPoint point : segment) {
                    if (point.time != null) {
                        seconds += previous == null ? 0 : (point.time - previous) / 1000d;
                        previous = point.time;
                        first = Math.min(first, point.time);
                        last = Math.max(last, point.time);
                    }
                    if (point.ele != null) {
                        low = Math.min(low, point.ele);
                        high = Math.max(high, point.ele);
                    }
                }
            }
        }
        final DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        // Example: 3218.688 m in IMPERIAL shows as 3218.688 / 1609.344 = 2.00 mi, and an elevation
        // of 304.8 m as 1000 ft, since getFactor gives metres per altitude unit.
        return new String[]{
                context.getString(R.string.name), name == null ? "–" : name,
                context.getString(R.string.points), String.valueOf(points),
                context.getString(R.string.segments), String.valueOf(segments),
                context.getString(R.string.ulength), String.format("%.2f %s", length / (unit.kilometres * 1000), unit.getSymbol()),
                context.getString(R.string.duration), SectionSummary.formatDuration(seconds),
                context.getString(R.string.timeSpan), first > last ? "–" : format.format(new Date(first)) + " – " + format.format(new Date(last)),
                context.getString(R.string.elevationRange), low > high ? "–"
                        : String.format("%.0f – %.0f %s", low / unit.getFactor(), high / unit.getFactor(), unit.getLabel())};
    }
}
