/*
 * Lists the night-style choices for the maps.
 */
package gnss;

import zh.mivania.android.gnst.R;

/**
 * When the maps use their night styles: as the system's dark theme says, always or never.
 */
public enum NightMode {
    SYSTEM, ALWAYS, NEVER;

    /**
     * Label resource ids in the constants' order, one per constant.
     */
    public static final int[] labelIds = {R.string.system, R.string.always, R.string.never};
}
