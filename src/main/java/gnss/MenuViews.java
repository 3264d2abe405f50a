/*
 * Builds lightweight section bars from plain Android views. A Bar owns a MenuBuilder that the
 * caller fills. update then turns each item into a TextView button with the icon above the label,
 * laid out either as a vertical rail or as an evenly split bottom row. Clicking a button calls
 * select, which records the index, restyles the buttons and performs the item through the
 * MenuBuilder, so the item's own click listener switches the section.
 */
package gnss;

import android.content.Context;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

/**
 * Section bars made of plain views: a navigation rail down the side (landscape) or a bar along
 * the bottom (portrait). The caller fills the bar's menu; each item becomes a button (icon over
 * label), and a click selects it and runs the item's click listener. The first item starts
 * selected.
 */
public final class MenuViews {
    /** Style 1: standard items 12 dp apart; style 2: compact, no gaps. */
    public static Bar createRailView(Context context, int style) {
        // Rails are vertical and always show labels.
        Bar bar = new Bar(context, true, true);
        // Any style other than 1 gets no gap between items.
        bar.itemSpacing = style == 1 ? dp(context, 12) : 0;
        bar.setMinimumWidth(dp(context, 80));
        return bar;
    }

    public static Bar createBottomView(Context context, boolean showLabels) {
        return new Bar(context, false, showLabels);
    }

    /**
     * Rounds the pixel count from DisplayUtil.dpToPx to the nearest whole pixel for view sizes.
     */
    static int dp(Context context, float dp) {
        return Math.round(DisplayUtil.dpToPx(context, dp));
    }

    public static final class Bar extends LinearLayout {
        public final Menu menu;
        public final boolean vertical;
        public final boolean showLabels;
        /**
         * The sizing fields are read only in update, so changing them, directly or through the
         * setters, takes effect on the next update.
         */
        public int itemMinimumHeight;
        public int itemSpacing;
        public int itemPaddingTop;
        public int itemPaddingBottom;
        /**
         * Index of the selected button, 0 by default. It is kept across update even if the menu
         * shrinks, and then no button shows as selected.
         */
        public int selected;

        Bar(Context context, boolean vertical, boolean showLabels) {
            super(context);
            this.menu = new MenuBuilder(context);
            this.vertical = vertical;
            this.showLabels = showLabels;
            setOrientation(vertical ? VERTICAL : HORIZONTAL);
            itemMinimumHeight = dp(context, 56);
            itemPaddingTop = itemPaddingBottom = dp(context, 6);
        }

        public void setItemMinimumHeight(int height) {
            itemMinimumHeight = height;
        }

        public void setItemPaddingTop(int padding) {
            itemPaddingTop = padding;
        }

        public void setItemPaddingBottom(int padding) {
            itemPaddingBottom = padding;
        }

        public void setMenuGravity(int gravity) {
            setGravity(gravity);
        }

        /** Makes one button per menu item (visible or not, as Material's bars did). */
        public void update() {
            // Dropping the old buttons first makes a repeated update rebuild the bar from the menu
            // instead of appending to it.
            removeAllViews();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                TextView button = new TextView(getContext());
                // Without labels the title still becomes the content description, so the button
                // keeps an accessible name.
                button.setText(showLabels ? item.getTitle() : null);
                button.setContentDescription(item.getTitle());
                button.setTextSize(12);
                button.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
                button.setGravity(Gravity.CENTER);
                button.setMinHeight(itemMinimumHeight);
                button.setPadding(0, itemPaddingTop, 0, itemPaddingBottom);
                final int index = i;
                button.setOnClickListener(v -> select(index));
                // Rail buttons fill the width and stack. Bottom-bar buttons get width 0 with
                // weight 1, so n items each take 1/n of the width.
                LayoutParams params = vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        : new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
                // The spacing goes above every rail button except the first, so it sits only
                // between items; bottom bars never use it.
                params.topMargin = vertical && i > 0 ? itemSpacing : 0;
                addView(button, params);
            }
            markSelected();
        }

        /** Selects the item at index and performs it (its click listener switches the section). */
        public void select(int index) {
            // Marks the buttons before performing the item, so the highlight is already right when
            // its listener runs. An index outside the menu fails in getItem.
            selected = index;
            markSelected();
            ((MenuBuilder) menu).performItemAction(menu.getItem(index), 0);
        }

        private void markSelected() {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.setSelected(i == selected);
                // Unselected buttons are dimmed to 60 % opacity.
                child.setAlpha(i == selected ? 1f : 0.6f);
            }
        }
    }
}
