/*
 * An immutable GPX point. Latitude and longitude are required; every other field is a boxed type
 * or String and is null when the file lacks it. extras() and EXTRA_TAGS are parallel arrays, so a
 * writer can pair tag i with value i, and a new field must go at the same index in both. The
 * LatLonPoint methods let geometry code such as SphericalMath take a point directly.
 */
package gnss;

/**
 * A GPX 1.1 waypoint or track point: position, then the optional fields in the order the schema
 * gives them (without link). Null means the field is absent.
 */
public final class TrackPoint implements LatLonPoint {
    /** The element names of the optional fields after ele and time, in schema order. */
    public static final String[] EXTRA_TAGS = {"magvar", "geoidheight", "name", "cmt", "desc", "src", "sym", "type", "fix",
            "sat", "hdop", "vdop", "pdop", "ageofdgpsdata", "dgpsid"};

    /**
     * Decimal degrees, as in the GPX lat and lon attributes.
     */
    public final double lat;
    public final double lon;
    /** Elevation in metres. */
    public final Double ele;
    /** UTC time in milliseconds since 1970. */
    public final Long time;
    /**
     * Magnetic variation in degrees, as GPX defines it.
     */
    public final Double magvar;
    /**
     * Height of the geoid above the WGS84 ellipsoid, in metres, as GPX defines it.
     */
    public final Double geoidHeight;
    public final String name;
    public final String cmt;
    public final String desc;
    public final String src;
    public final String sym;
    public final String type;
    /** none, 2d, 3d, dgps or pps. */
    public final String fix;
    /**
     * Number of satellites used for the fix.
     */
    public final Integer sat;
    /**
     * Horizontal dilution of precision; vdop and pdop are the vertical and position dilutions.
     */
    public final Double hdop;
    public final Double vdop;
    public final Double pdop;
    /**
     * Seconds since the last DGPS update.
     */
    public final Double ageOfDgpsData;
    /**
     * GPX allows values from 0 to 1023.
     */
    public final Integer dgpsId;

    /**
     * The parameters follow schema order, which is the same order extras() returns.
     */
    public TrackPoint(double lat, double lon, Double ele, Long time, Double magvar, Double geoidHeight, String name, String cmt,
            String desc, String src, String sym, String type, String fix, Integer sat, Double hdop, Double vdop, Double pdop,
            Double ageOfDgpsData, Integer dgpsId) {
        this.lat = lat;
        this.lon = lon;
        this.ele = ele;
        this.time = time;
        this.magvar = magvar;
        this.geoidHeight = geoidHeight;
        this.name = name;
        this.cmt = cmt;
        this.desc = desc;
        this.src = src;
        this.sym = sym;
        this.type = type;
        this.fix = fix;
        this.sat = sat;
        this.hdop = hdop;
        this.vdop = vdop;
        this.pdop = pdop;
        this.ageOfDgpsData = ageOfDgpsData;
        this.dgpsId = dgpsId;
    }

    /** The optional fields after ele and time, matching EXTRA_TAGS. */
    public Object[] extras() {
        // The values must stay in EXTRA_TAGS order; a new array is built on each call.
        return new Object[] {magvar, geoidHeight, name, cmt, desc, src, sym, type, fix, sat, hdop, vdop, pdop, ageOfDgpsData, dgpsId};
    }

    @Override
    public double latitude() {
        return lat;
    }

    @Override
    public double longitude() {
        return lon;
    }
}
