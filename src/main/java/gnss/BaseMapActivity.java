/*
 * Base for the map and GPX screens. init and applyTheme have to run before onCreate, because the
 * theme is chosen from the system dark mode and must be set before the views exist. The up-button
 * choice is stored and applied in onCreate. The class also keeps orientation state, passes
 * permission answers to the registered requester, and keeps a bottom text line that shows a fix's
 * values while the per-screen setting allows it.
 */
package gnss;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;


/**
 * The base of the map and GPX screens: theme, orientation on small screens, a main-thread handler
 * and the latest location fix.
 */
public class BaseMapActivity extends BaseActivity implements LifecycleOwner2 {
    /** True when the screen is not large: the screen then keeps one orientation. */
    public final boolean adaptive;
    public final boolean preferLandscape;
    /**
     * Bound to the main looper, so work posted here may touch the views from any thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Location lastLocation;
    /** 0: the device's rotation decides; 2: kept in the preferred orientation. */
    public int orientationMode;
    /** 3 when the screen started in portrait. */
    public int screenOrientation;
    public int layoutMode;
    public boolean homeAsUp;
    public boolean googleMap;
    /** Gets the answers to this screen's permission requests. */
    public PermissionRequester permissionRequester;
    public TextView currentValues;

    public BaseMapActivity(boolean adaptive) {
        this(adaptive, false);
    }

    public BaseMapActivity(boolean adaptive, boolean preferLandscape) {
        this.adaptive = adaptive;
        this.preferLandscape = preferLandscape;
    }

    public final AppConfig createAppConfig() {
        return AppConfig.getInstance();
    }

    /** Before super.onCreate: the theme, and whether the action bar has an "up" button. */
    public final void init(AppServices settings, AppConfig config, boolean homeAsUp) {
        applyTheme(settings, getThemeMode(), homeAsUp);
    }

    /** 2 when the system's dark theme is on, else 1. */
    public final int getThemeMode() {
        return CommonUtil.isDarkTheme(this) ? 2 : 1;
    }

    public final void applyTheme(AppServices settings, int mode, boolean homeAsUp) {
        // setTheme works only if called before super.onCreate inflates anything.
        setTheme(mode == 2 ? android.R.style.Theme_Material : android.R.style.Theme_Material_Light_DarkActionBar);
        this.homeAsUp = homeAsUp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens whose theme has no action bar skip the up button.
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission's answer reaches the callback; an empty result, as happens
        // when a request is interrupted, is ignored.
        if (permissionRequester != null && grantResults.length > 0) {
            permissionRequester.callback.accept(grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    public final void applyOrientation() {
        // Mode 0 lets the sensor rotate the screen; any other mode locks the current orientation.
        setRequestedOrientation(orientationMode == 0 ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    /** With lock, keeps the screen in landscape (orientation 1) or portrait (2), either way up. */
    public final void setOrientationLock(int mode, int orientation, boolean lock) {
        // The mode is recorded even when lock is false, so a later applyOrientation uses it.
        orientationMode = mode;
        if (lock) {
            setRequestedOrientation(orientation == 1 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /** The menu items that depend on the location or the map are built again. */
    public final void updateLocationUi() {
        invalidateOptionsMenu();
    }

    /**
     * The fix's speed, altitude and accuracy in the user's units along the bottom, while the
     * display settings show current values on this screen.
     */
    public final void showCurrentValues(Location location) {
        final AppServices settings = AppServices.getInstance();
        // The setting is on by default, so a screen shows values unless its own key has been
        // turned off.
        if (!((SharedPreferences) settings.prefs).getBoolean(AppServices.visibilityKey(getClass()), true)) {
            return;
        }
        // The line is created and added over the content once, then only its text changes on later
        // fixes.
        if (currentValues == null) {
            currentValues = new TextView(this);
            currentValues.setBackgroundColor(0xC0FFFFFF);
            currentValues.setGravity(Gravity.CENTER);
            addContentView(currentValues, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        final SpeedUnit speed = settings.getSpeedUnit();
        final LengthUnit altitude = settings.getLengthUnit();
        // The accuracy radius is formatted with the altitude unit, so both use the same length
        // unit.
        currentValues.setText(speed.format(location.getSpeed()) + "   " + altitude.formatAltitude(location.getAltitude())
                + "   ±" + altitude.formatAltitude(location.getAccuracy()));
    }

    public final void setGoogleMap(boolean googleMap) {
        this.googleMap = googleMap;
    }

    public final void completeSetup() {
        updateLocationUi();
    }
}
