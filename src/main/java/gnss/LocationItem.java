/*
 * Holds one immutable saved place and its conversions: to and from JSON, to display text, and to
 * navigation and map intents. The static methods keep my locations as a JSON array file (load,
 * save, add, read, write, parse) and the car as one JSON string in the app's settings (getCar,
 * setCar). add reads the whole file, appends the item and rewrites the file.
 */
package gnss;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.widget.Toast;

import at.mivania.android.gnss.gui.myLocs.ShowMyLocationsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import zh.mivania.android.gnst.R;

/**
 * A saved place (my locations, the car): name, coordinates, altitude (NaN if unknown) and time,
 * stored as JSON {"name","lat","lon","alt","time"}. My locations are one JSON array in
 * filesDir/myLocations.json (backed up to myLocations-backup.json in the external files
 * directory); the car is one item in the preference "findMyCar.location".
 */
public final class LocationItem {
    public static final String CAR_KEY = "findMyCar.location";

    public final String name;
    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final long time;

    public LocationItem(String name, double latitude, double longitude, double altitude, long time) {
        // Written as a negated test so that NaN fails too: every comparison with NaN is false, so
        // a NaN latitude or longitude throws just as 91 or -181 would.
        if (!(Math.abs(latitude) <= 90d && Math.abs(longitude) <= 180d)) {
            throw new IllegalArgumentException("invalid coordinates " + latitude + ", " + longitude);
        }
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.time = time;
    }

    public LocationItem(String name, Location location) {
        this(name, location.getLatitude(), location.getLongitude(), location.hasAltitude() ? location.getAltitude() : Double.NaN, location.getTime());
    }

    public LocationItem(JSONObject json) throws JSONException {
        // lat and lon are required, since getDouble throws JSONException when either is missing; a
        // missing name reads as empty, the altitude as NaN and the time as 0.
        this(json.optString("name"), json.getDouble("lat"), json.getDouble("lon"), json.optDouble("alt"), json.optLong("time"));
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public JSONObject toJson() {
        try {
            final JSONObject json = new JSONObject().put("name", name).put("lat", latitude).put("lon", longitude).put("time", time);
            // The altitude is left out when unknown, since JSONObject rejects NaN; reading it back
            // through optDouble restores NaN.
            return Double.isNaN(altitude) ? json : json.put("alt", altitude);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return name;
    }

    /** The coordinates in the user's format, then the altitude in the user's unit when known. */
    public String describe(Context context) {
        final AppServices services = AppServices.getInstance();
        final String text = services.getCoordinateFormat().format(latitude, longitude);
        if (Double.isNaN(altitude)) {
            return text;
        }
        final LengthUnit unit = services.getLengthUnit();
        return text + "\n" + context.getString(R.string.altitude) + ": " + unit.formatAltitude(altitude);
    }

    /** Turn-by-turn navigation to the place where an app offers it, else a geo: view of it. */
    public Intent navigationIntent(Context context) {
        // When nothing resolves the navigation URI, a place at 48.2, 16.3 named Car falls back to
        // geo:48.2,16.3?q=48.2,16.3(Car); the name is encoded so that spaces or parentheses cannot
        // break the URI.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + latitude + "," + longitude));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + Uri.encode(name) + ")"));
        }
        return intent;
    }

    /** The locations map (ShowMyLocationsActivity) showing the place and, around it, the others. */
    public static Intent mapIntent(Context context, LocationItem place, List<LocationItem> others) {
        final JSONArray array = new JSONArray();
        for (LocationItem other : others) {
            // An identity test: only the place object itself is left out, and an equal copy in the
            // list stays.
            if (other != place) {
                array.put(other.toJson());
            }
        }
        return new Intent(context, ShowMyLocationsActivity.class).putExtra("location", place.toJson().toString())
                .putExtra("others", array.toString());
    }

    public static File storeFile(Context context) {
        return new File(context.getFilesDir(), "myLocations.json");
    }

    public static File backupFile(Context context) {
        final File dir = context.getExternalFilesDir(null);
        // Falls back to the internal files directory when getExternalFilesDir returns null because
        // external storage is unavailable.
        return new File(dir != null ? dir : context.getFilesDir(), "myLocations-backup.json");
    }

    public static ArrayList<LocationItem> load(Context context) {
        try {
            return read(storeFile(context));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static void save(Context context, List<LocationItem> items) throws Exception {
        write(storeFile(context), items);
    }

    /** Adds an item to my locations and says so. */
    public static void add(Context context, LocationItem item) {
        final ArrayList<LocationItem> items = load(context);
        items.add(item);
        try {
            save(context, items);
            // The toast appears only after the write succeeds; a failed write goes to
            // ErrorHandler, and the item is not kept.
            Toast.makeText(context, context.getString(R.string.locationXSaved, item.name), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            ErrorHandler.handle(context, e);
        }
    }

    /** The items of a file; none when it is missing. */
    public static ArrayList<LocationItem> read(File file) throws Exception {
        return file.exists() ? parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new ArrayList<>();
    }

    public static void write(File file, List<LocationItem> items) throws Exception {
        final JSONArray array = new JSONArray();
        for (LocationItem item : items) {
            array.put(item.toJson());
        }
        // toString(1) indents by one space per level; Files.write replaces any earlier content.
        Files.write(file.toPath(), array.toString(1).getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON array of items, or the waypoints of a GPX file. */
    public static ArrayList<LocationItem> parse(String text) throws Exception {
        final ArrayList<LocationItem> items = new ArrayList<>();
        // A leading "[" after whitespace means a JSON array of items; anything else is parsed as
        // GPX, and only its waypoints are kept.
        if (text.trim().startsWith("[")) {
            final JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                items.add(new LocationItem(array.getJSONObject(i)));
            }
            return items;
        }
        for (TrackPoint point : GpxParser.parse(text).waypoints) {
            // An unnamed waypoint is named "lat, lon"; a missing elevation becomes NaN, and the
            // time is always 0.
            items.add(new LocationItem(point.name != null ? point.name : point.lat + ", " + point.lon, point.lat, point.lon, point.ele != null ? point.ele : Double.NaN, 0));
        }
        return items;
    }

    public static LocationItem getCar() {
        try {
            // Any exception, such as no stored string, malformed JSON or out-of-range coordinates,
            // returns null, which means there is no car.
            return new LocationItem(new JSONObject(AppServices.getInstance().getString(CAR_KEY, null)));
        } catch (Exception e) {
            return null;
        }
    }

    public static void setCar(LocationItem car) {
        // Overwrites any earlier car.
        AppServices.getInstance().putString(CAR_KEY, car.toJson().toString());
    }
}
