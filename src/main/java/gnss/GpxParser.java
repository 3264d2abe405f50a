/*
 * Parses GPX from a file, a stream or a string in one forward pass with a namespace-aware pull
 * parser. read tracks the open trk or rte and the open point by their depth, collects each point's
 * known child elements as text in a map, and builds a TrackPoint when the point closes. Anything
 * that is not GPX, or that fails while parsing, reaches the caller as IOException.
 */
package gnss;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a GPX 1.1 file: tracks (trk/trkseg/trkpt), routes (rte/rtept, each one TrackData with
 * one segment) and waypoints (wpt). Extensions and links are skipped.
 */
public final class GpxParser {
    /**
     * Filled only by read, in document order; a failed parse never returns a partially filled
     * instance.
     */
    public final List<TrackData> tracks = new ArrayList<>();
    public final List<TrackData> routes = new ArrayList<>();
    public final List<TrackPoint> waypoints = new ArrayList<>();

    public static GpxParser parse(File file) throws IOException {
        try (InputStream input = new FileInputStream(file)) {
            return parse(input);
        }
    }

    /** @throws IOException when the stream is not a GPX document */
    public static GpxParser parse(InputStream input) throws IOException {
        return parse(input, null);
    }

    /** @throws IOException when the text is not a GPX document */
    public static GpxParser parse(String text) throws IOException {
        return parse(null, new StringReader(text));
    }

    /**
     * Exactly one of input and reader is non-null. A stream is given a null encoding, which leaves
     * detection to the parser.
     */
    private static GpxParser parse(InputStream input, Reader reader) throws IOException {
        final GpxParser gpx = new GpxParser();
        try {
            final XmlPullParser xml = XmlPullParserFactory.newInstance().newPullParser();
            // With namespaces on, getName returns local names, so gpx elements match whatever
            // prefix the file uses for them.
            xml.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            if (reader != null) {
                xml.setInput(reader);
            } else {
                xml.setInput(input, null);
            }
            // nextTag skips the prolog and whitespace, and the root element must be gpx. If the
            // first event is text or anything else, nextTag throws, and that is wrapped as
            // IOException below.
            if (xml.nextTag() != XmlPullParser.START_TAG || !"gpx".equals(xml.getName())) {
                throw new IOException("Not a GPX file");
            }
            gpx.read(xml);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Not a GPX file", e);
        }
        return gpx;
    }

    private void read(XmlPullParser xml) throws Exception {
        // listName, segments and points belong to the open trk or rte. lat, lon and fields belong
        // to the open point, and a non-null fields means a point is open.
        String listName = null;
        List<TrackSegment> segments = null;
        List<TrackPoint> points = null;
        Map<String, String> fields = null;
        double lat = 0, lon = 0;
        // The depths of the open point and of the open trk/rte, whose direct children are read.
        int pointDepth = -1, listDepth = -1;
        for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            final String name = xml.getName();
            if (event == XmlPullParser.START_TAG) {
                final int depth = xml.getDepth();
                // Inside a point, a direct child that isField accepts is read as text; otherwise a
                // name directly under the open trk or rte becomes its name. Example: gpx is at
                // depth 1 and trk at depth 2, so a name at depth 3 is the track's, while a trkpt
                // at depth 4 takes its own name at depth 5 into fields. With listDepth at -1 no
                // start tag can match, so metadata's name is ignored.
                if (fields != null ? depth == pointDepth + 1 && isField(name) : depth == listDepth + 1 && "name".equals(name)) {
                    // nextText leaves the parser on the element's end tag, and continue then moves
                    // past it, so the END_TAG switch never sees these fields.
                    final String text = xml.nextText().trim();
                    if (fields != null) {
                        fields.put(name, text);
                    } else {
                        listName = text;
                    }
                    continue;
                }
                // Elements not listed, such as extensions or link, fall through unmatched, and
                // their children never reach fields because of the depth check.
                switch (name) {
                    case "trk":
                    case "rte":
                        // A rte has no trkseg, so its points list is created here and closed as a
                        // single segment at the end of the rte.
                        listName = null;
                        segments = new ArrayList<>();
                        points = new ArrayList<>();
                        listDepth = depth;
                        break;
                    case "trkseg":
                        points = new ArrayList<>();
                        break;
                    case "trkpt":
                    case "rtept":
                    case "wpt":
                        // A missing lat or lon makes parseDouble throw, which rejects the whole
                        // file.
                        lat = Double.parseDouble(xml.getAttributeValue(null, "lat"));
                        lon = Double.parseDouble(xml.getAttributeValue(null, "lon"));
                        // A fresh map marks the point as open, and pointDepth restricts fields to
                        // the point's direct children.
                        fields = new HashMap<>();
                        pointDepth = depth;
                        break;
                }
            } else if (event == XmlPullParser.END_TAG) {
                switch (name) {
                    case "trkpt":
                    case "rtept":
                    case "wpt":
                        final TrackPoint point = point(lat, lon, fields);
                        ("wpt".equals(name) ? waypoints : points).add(point);
                        fields = null;
                        break;
                    case "trkseg":
                        // The segment takes the current points list; the next trkseg starts a new
                        // one.
                        segments.add(new TrackSegment(points));
                        break;
                    case "trk":
                        tracks.add(new TrackData(listName, segments));
                        // Resetting listDepth means later name elements are no longer taken for
                        // this track.
                        listDepth = -1;
                        break;
                    case "rte":
                        // The route's points are closed as its one segment before the route is
                        // added.
                        segments.add(new TrackSegment(points));
                        routes.add(new TrackData(listName, segments));
                        listDepth = -1;
                        break;
                }
            }
        }
    }

    private static boolean isField(String name) {
        // Only ele, time and TrackPoint.EXTRA_TAGS are stored as point fields; other children of a
        // point are skipped.
        return "ele".equals(name) || "time".equals(name) || Arrays.asList(TrackPoint.EXTRA_TAGS).contains(name);
    }

    private static TrackPoint point(double lat, double lon, Map<String, String> fields) {
        final String time = fields.get("time");
        // An absent or empty numeric field becomes null, while non-numeric text throws
        // NumberFormatException, which parse wraps as IOException.
        return new TrackPoint(lat, lon, number(fields.get("ele")), time == null ? null : parseTime(time), number(fields.get("magvar")),
                number(fields.get("geoidheight")), fields.get("name"), fields.get("cmt"), fields.get("desc"), fields.get("src"), fields.get("sym"), fields.get("type"),
                fields.get("fix"), integer(fields.get("sat")), number(fields.get("hdop")), number(fields.get("vdop")), number(fields.get("pdop")),
                number(fields.get("ageofdgpsdata")), integer(fields.get("dgpsid")));
    }

    /** xsd:dateTime in milliseconds; a time without zone is taken as UTC. */
    public static long parseTime(String text) {
        // A time with an offset or Z is parsed first. If that fails, the text is read as a local
        // date-time at UTC, and if that also fails its exception propagates.
        try {
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli();
        }
    }

    private static Double number(String text) {
        return text == null || text.isEmpty() ? null : Double.valueOf(text);
    }

    private static Integer integer(String text) {
        return text == null || text.isEmpty() ? null : Integer.valueOf(text);
    }
}
