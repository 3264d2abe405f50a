/*
 * Shows one page at a time in a container, driven by tab clicks, with tabs and pages matched by
 * array position. select swaps the container's child and restyles the tabs. update hands the menu
 * refresh to a GnssActivityTask.
 */
package gnss;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.mivania.android.gnss.gui.GnssActivity;

/**
 * Switches the main screen between its pages through a row of tabs, and refreshes the menu when
 * the pages' data changes.
 */
public final class PageNavigator implements View.OnClickListener {
    public final GnssActivity activity;
    public final PageContent[] pages;
    public final TextView[] tabs;
    public final FrameLayout container;
    /**
     * -1 until the first select.
     */
    public int current = -1;

    public PageNavigator(GnssActivity activity, PageContent[] pages, TextView[] tabs, FrameLayout container) {
        this.activity = activity;
        this.pages = pages;
        this.tabs = tabs;
        this.container = container;
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    public void select(int index) {
        current = index;
        // Removing the old child first also frees a page's view when the same page is selected
        // again, since a view that still has a parent can't be added twice.
        container.removeAllViews();
        container.addView(pages[index].getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // Unselected tabs are dimmed to 60 % opacity.
            tabs[i].setAlpha(i == index ? 1f : 0.6f);
        }
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < tabs.length; i++) {
            // Tabs are matched by identity, and the clicked tab's position picks the page, so
            // there must not be more tabs than pages.
            if (tabs[i] == view) {
                select(i);
            }
        }
    }

    /** The menu's items depend on the data: refreshed from any thread. */
    public void update() {
        // Runs a GnssActivityTask of kind 1 directly on the calling thread.
        new GnssActivityTask(activity, 1).run();
    }

    public void refresh() {
        update();
    }

    /** The view the pages are shown in. */
    public View getContentView() {
        return container;
    }
}
