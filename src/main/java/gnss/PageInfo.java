/*
 * Resolves a page's title string once, when the info is created.
 */
package gnss;

import android.content.Context;

import zh.mivania.android.gnst.R;

/**
 * The title of a page of the main screen, by its index.
 */
public class PageInfo {
    /**
     * Indexed by page index; an index past the array's end throws.
     */
    public static final int[] TITLES = {0, 0, R.string.motion, R.string.skyPlot};

    public final int index;
    public final String title;

    public PageInfo(Context context, int index) {
        this.index = index;
        this.title = context.getString(TITLES[index]);
    }
}
