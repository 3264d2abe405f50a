/*
 * Builds a focusable popup that closes on an outside touch, holding a vertical list inside a
 * scroll view. setForceShowIcon rebuilds that list from the menu's visible items. Each row's tap
 * dismisses the popup first and then has the menu perform the item.
 */
package gnss;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.android.internal.view.menu.MenuItemImpl;

/**
 * A popup window listing a menu's visible items, with their icons when forced. A tap closes it
 * and runs the item.
 */
public final class PopupView extends PopupWindow {
    public final ActionMenu menu;
    public final LinearLayout list;

    public PopupView(Context context, int styleAttr, ActionMenu menu) {
        super(context, null, styleAttr);
        this.menu = menu;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        final ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Fills the list anew. */
    public void setForceShowIcon(boolean forceShowIcon) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        list.removeAllViews();
        for (MenuItemImpl item : menu.getVisibleItems()) {
            // The icon is null unless forced, and the value 16 goes to ActionDialogBuilder.row
            // unchanged. Because dismiss runs before perform, the popup is already closed when the
            // item acts.
            list.addView(ActionDialogBuilder.row(list.getContext(), item.getTitle(), forceShowIcon ? item.getIcon() : null, 16, v -> {
                dismiss();
                menu.perform(item);
            }));
        }
    }
}
