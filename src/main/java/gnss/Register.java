/*
 * Interface of a tabbed container; addPage returns the register itself for chaining.
 */
package gnss;

import android.view.View;

/**
 * Pages behind tabs, each tab with a title and an icon.
 */
public interface Register {
    Register addPage(View page, int titleId, int iconId);

    View getView();
}
