/*
 * Shows an ActionMenu in a PopupView anchored to a view. showPopup builds a fresh PopupView on
 * each call and keeps it in popup until it is dismissed. isShowing and dismiss both work from that
 * field.
 */
package gnss;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows an ActionMenu as a PopupView at the anchor's top, aligned by gravity (a menu popup
 * helper). The popup exists while it shows.
 */
public final class PopupHelper {
    public final int styleAttr;
    public final Context context;
    public final View anchorView;
    public final ActionMenu menu;
    /**
     * Passed to showAtLocation; 0 until set.
     */
    public int gravity;
    public PopupWindow.OnDismissListener onDismissListener;
    public boolean forceShowIcon;
    public PopupView popup;

    /** A style attribute the theme lacks falls back to the platform's popup menu style. */
    public PopupHelper(int styleAttr, int styleRes, Context context, View anchorView, ActionMenu menu, boolean overflowOnly) {
        this.styleAttr = context.getTheme().resolveAttribute(styleAttr, new TypedValue(), true) ? styleAttr : android.R.attr.popupMenuStyle;
        this.context = context;
        this.anchorView = anchorView;
        this.menu = menu;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        final PopupView view = new PopupView(context, styleAttr, menu);
        popup = view;
        view.setForceShowIcon(forceShowIcon);
        view.setOnDismissListener(() -> {
            // popup is cleared before the outer listener runs, so that listener already sees
            // isShowing as false.
            popup = null;
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        final int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        // The y offset is added to the anchor's top in the window: with the anchor at 300 px and y
        // = -20, the popup is placed at 280. x is passed unchanged, and both are applied with
        // gravity.
        view.showAtLocation(anchorView, gravity, x, location[1] + y);
    }

    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }
}
