/*
 * The app's settings object, rebuilt when the running app object changes. It turns stored
 * preference strings into unit, format and system values, with several alias getters that give the
 * same results.
 */
package gnss;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import at.mivania.android.gnss.GnssApp;

import java.util.EnumSet;
import java.util.Locale;

/**
 * The app's settings, read from its default shared preferences.
 */
public final class AppServices extends AppPreferences {
    private static AppServices instance;

    public final GnssApp app;
    public final Object preferences;

    /**
     * preferences and prefs hold the same default preferences of the app.
     */
    public AppServices(GnssApp app) {
        super(PreferenceManager.getDefaultSharedPreferences(app));
        this.app = app;
        this.preferences = prefs;
    }

    /** The settings of the running app (made anew when the app is). */
    public static synchronized AppServices getInstance() {
        // Comparing against the current app object means a new app instance never gets settings
        // bound to an old one.
        if (instance == null || instance.app != GnssApp.getInstance()) {
            instance = new AppServices(GnssApp.getInstance());
        }
        return instance;
    }

    public static AppServices getPreferences() {
        return getInstance();
    }

    public static AppServices getSettings() {
        return getInstance();
    }

    public static AppServices settings() {
        return getInstance();
    }

    public final String getString(String key, String fallback) {
        return ((SharedPreferences) prefs).getString(key, fallback);
    }

    public final SpeedUnit getSpeedUnit() {
        // A stored name that matches no constant makes valueOf throw; the default is used only
        // when the key is absent.
        return SpeedUnit.valueOf(getString("unit.speed", SpeedUnit.KMH.name()));
    }

    public final SpeedUnit speedUnit() {
        return getSpeedUnit();
    }

    public final LengthUnit getLengthUnit() {
        return LengthUnit.valueOf(getString("unit.length", LengthUnit.METRIC.name()));
    }

    public final LengthUnit distanceUnit() {
        return getLengthUnit();
    }

    /** Metres per distance unit (km, mi or nm): the factor route distance markers are spaced by. */
    public final double getMetresPerUnit() {
        // A unit whose kilometres value is 1.0 gives 1000.
        return getLengthUnit().kilometres * 1000d;
    }

    public final AltitudeUnit getAltitudeUnit() {
        return getLengthUnit();
    }

    /** 1: above the WGS84 ellipsoid, 2: above mean sea level (IntEnums). */
    public final int getAltitudeFormat() {
        // The stored value is a name that IntEnums turns into a number; format 1 is the default.
        return IntEnums.valueOf(getString("altitude.format", IntEnums.nameOf(1)));
    }

    public final int getAltitudeMode() {
        return getAltitudeFormat();
    }

    public final CoordinateFormat getCoordinateFormat() {
        return CoordinateFormat.valueOf(getString("coords.format", CoordinateFormat.DEGREES.name()));
    }

    public final NightMode getNightMode() {
        return NightMode.valueOf(getString("maps.nightMode", NightMode.SYSTEM.name()));
    }

    /** The key of the "show current values" setting of a list screen. */
    public static String visibilityKey(Class<?> screen) {
        // One key for each screen class, so every list screen has its own switch, for example
        // "gui.showCurrentValues.GpxActivity".
        return "gui.showCurrentValues." + screen.getSimpleName();
    }

    public final EnumSet<GnssSystem> getSatelliteSystems() {
        final EnumSet<GnssSystem> systems = EnumSet.noneOf(GnssSystem.class);
        // When nothing is stored, all system names are used; every stored name must match a
        // GnssSystem constant, or valueOf throws.
        for (String name : ((SharedPreferences) prefs).getStringSet("gnss.systems", GnssSystem.names())) {
            systems.add(GnssSystem.valueOf(name));
        }
        return systems;
    }

    /** Whether the map screens put their buttons on the left ("ui.leftHanded", off by default). */
    public final boolean isLeftHanded() {
        return ((SharedPreferences) prefs).getBoolean("ui.leftHanded", false);
    }

    public final boolean isRightToLeft() {
        // Takes the direction from the default locale, not from any stored setting.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
