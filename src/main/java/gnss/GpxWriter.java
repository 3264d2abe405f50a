/*
 * Builds the whole document as one string in toXml, and write saves it. Bounds come from points,
 * then waypoints, routes and tracks are written in that order. Each point carries lat and lon
 * attributes followed by optional ele, time and the extra fields in TrackPoint.EXTRA_TAGS order.
 */
package gnss;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes a GPX 1.1 file: metadata with the bounds of the given points, the waypoints as wpt, the
 * routes as rte and each track as a trk with one trkseg per segment.
 */
public final class GpxWriter {
    /** The points whose bounds the metadata gives (usually all points of the tracks). */
    public final List points;
    /** TrackData, each written as a trk. */
    public final List tracks;
    /** TrackPoints written as wpt. */
    public final List waypoints;
    /** TrackData, each written as a rte. */
    public List routes = new ArrayList();

    /**
     * The lists are kept as given, so later changes to them appear in the next toXml; routes can
     * be replaced separately.
     */
    public GpxWriter(List points, List tracks, List waypoints) {
        this.points = points;
        this.tracks = tracks;
        this.waypoints = waypoints;
    }

    /**
     * Writes the file through a temporary file beside it, so a reader never sees half a file.
     *
     * @return whether the file was written
     */
    public boolean write(File file) {
        // The temp name is the target path plus .tmp, in the same directory as the target.
        final File temp = new File(file.getPath() + ".tmp");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8)) {
            out.write(toXml());
        } catch (IOException e) {
            // A failed write removes the partial temp file and leaves any existing target
            // untouched.
            temp.delete();
            return false;
        }
        // The temp file replaces the target only through this rename, and the rename's result is
        // the method's result.
        return temp.renameTo(file);
    }

    public String toXml() {
        final StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<gpx version=\"1.1\" creator=\"GNSS\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n");
        // Holds the lock on points while reading them, so code that changes the list under the
        // same lock cannot interleave with this loop.
        synchronized (points) {
            if (!points.isEmpty()) {
                // The seeds are the opposite ends of the valid ranges, so the first point sets
                // each edge; an empty list writes no metadata at all.
                double minLat = 90, minLon = 180, maxLat = -90, maxLon = -180;
                for (TrackPoint p : (List<TrackPoint>) points) {
                    minLat = Math.min(minLat, p.lat);
                    minLon = Math.min(minLon, p.lon);
                    maxLat = Math.max(maxLat, p.lat);
                    maxLon = Math.max(maxLon, p.lon);
                }
                // Example: points at (47.5, 9.25) and (48, 10) give minlat 47.5, minlon 9.25,
                // maxlat 48 and maxlon 10.
                xml.append(" <metadata><bounds minlat=\"").append(number(minLat)).append("\" minlon=\"").append(number(minLon))
                        .append("\" maxlat=\"").append(number(maxLat)).append("\" maxlon=\"").append(number(maxLon)).append("\"/></metadata>\n");
            }
        }
        for (TrackPoint p : (List<TrackPoint>) waypoints) {
            point(xml, " <wpt", p, "</wpt>\n");
        }
        // Routes come before tracks, following GPX 1.1's element order of metadata, wpt, rte, trk.
        for (TrackData route : (List<TrackData>) routes) {
            list(xml, "rte", route);
        }
        for (TrackData track : (List<TrackData>) tracks) {
            list(xml, "trk", track);
        }
        return xml.append("</gpx>\n").toString();
    }

    /** A trk with a trkseg per segment, or a rte with its points as rtept. */
    private static void list(StringBuilder xml, String tag, TrackData list) {
        // The tag string alone decides the layout: any tag other than trk is written the route
        // way.
        final boolean track = tag.equals("trk");
        xml.append(" <").append(tag).append(">\n");
        if (list.name != null) {
            xml.append("  <name>").append(escape(list.name)).append("</name>\n");
        }
        // TrackData is iterated as a sequence of point lists, one per segment.
        for (List<TrackPoint> segment : (Iterable<List<TrackPoint>>) list) {
            // Only tracks wrap segments in trkseg; a route's segments run together as one flat
            // series of rtept.
            xml.append(track ? "  <trkseg>\n" : "");
            for (TrackPoint p : segment) {
                point(xml, track ? "   <trkpt" : "  <rtept", p, track ? "</trkpt>\n" : "</rtept>\n");
            }
            xml.append(track ? "  </trkseg>\n" : "");
        }
        xml.append(" </").append(tag).append(">\n");
    }

    private static void point(StringBuilder xml, String open, TrackPoint p, String close) {
        // Coordinates are written in plain decimal, so 1.0E-5 becomes 0.00001.
        xml.append(open).append(" lat=\"").append(number(p.lat)).append("\" lon=\"").append(number(p.lon)).append("\">");
        if (p.ele != null) {
            xml.append("<ele>").append(number(p.ele)).append("</ele>");
        }
        if (p.time != null) {
            // A new formatter set to UTC is built for each timed point. It writes whole seconds
            // with a Z suffix, so milliseconds are dropped.
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            xml.append("<time>").append(format.format(new Date(p.time))).append("</time>");
        }
        // Index i of extras() is written under the tag EXTRA_TAGS[i], and null entries are left
        // out. Doubles use the plain decimal form; everything else is written as escaped text.
        final Object[] extras = p.extras();
        for (int i = 0; i < extras.length; i++) {
            if (extras[i] != null) {
                final String tag = TrackPoint.EXTRA_TAGS[i];
                final String value = extras[i] instanceof Double ? number((Double) extras[i]) : escape(extras[i].toString());
                xml.append('<').append(tag).append('>').append(value).append("</").append(tag).append('>');
            }
        }
        xml.append(close);
    }

    /** A decimal without exponent, as xsd:decimal wants it. */
    private static String number(double value) {
        // Example: 12.50 becomes 12.5, and 100.0 becomes 100 because toPlainString undoes the 1E+2
        // form that stripTrailingZeros produces.
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    private static String escape(String text) {
        // The ampersand is replaced first, so the & of the entities added afterwards is not
        // escaped a second time.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
