/*
 * Lists the map types and reads the stored choice and the night flag from the app settings.
 */
package gnss;

import android.content.Context;

/**
 * The kinds of map the user can choose; GRAY is the normal map in grey.
 */
public enum MapType {
    NORMAL, GRAY, HYBRID, TERRAIN;

    /** The chosen map type ("maps.type"), NORMAL by default. */
    public static MapType chosen() {
        try {
            // An unknown stored name throws IllegalArgumentException, which is caught below so
            // NORMAL is used.
            return valueOf(AppServices.getInstance().getString("maps.type", NORMAL.name()));
        } catch (IllegalArgumentException e) {
            return NORMAL;
        }
    }

    /** Whether the maps use their night styles, as the night-mode setting says. */
    public static boolean isNight(Context context) {
        NightMode mode = AppServices.getInstance().getNightMode();
        // && binds before ||, so night means ALWAYS, or SYSTEM together with a dark theme.
        return mode == NightMode.ALWAYS || mode == NightMode.SYSTEM && CommonUtil.isDarkTheme(context);
    }
}
