/*
 * Keeps its items, plus a map from each created ImageButton back to its item, so the buttons can
 * be checked again later. check picks an item's visibility or enabled condition: the suppliers of
 * an ActionItem, else those of a RecordingButtonAction held as its action, else the fixed visible
 * flag. popupWidth recounts the shown items, updates every button and resizes the popup, so its
 * result matches the current conditions.
 */
package gnss;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

/**
 * A row of icon buttons in a popup next to an anchor view (ClickHandler 7 builds and shows it);
 * each item shows and enables itself as its suppliers say when the popup opens.
 */
public final class ActionMenuPopup {
    public final Context context;
    public final Supplier anchor;
    public final MenuItemEntry[] items;
    public PopupWindow popup;
    /**
     * LinkedHashMap keeps the buttons in the order they were added.
     */
    private final Map<View, MenuItemEntry> buttons = new LinkedHashMap<>();

    public ActionMenuPopup(Context context, Supplier anchor, MenuItemEntry[] items) {
        this.context = context;
        this.anchor = anchor;
        this.items = items;
    }

    /**
     * visible true asks for the visibility condition and false for the enabled one; without a
     * supplier, both fall back to item.visible.
     */
    private static boolean check(MenuItemEntry item, boolean visible) {
        Object action = item.action;
        Supplier condition = item instanceof ActionItem ? visible ? ((ActionItem) item).visibleWhen : ((ActionItem) item).enabledWhen
                : action instanceof RecordingButtonAction ? visible ? ((RecordingButtonAction) action).visibleWhen : ((RecordingButtonAction) action).enabledWhen
                : null;
        // The supplier's result is cast to Boolean and unboxed.
        return condition == null ? item.visible : (Boolean) condition.get();
    }

    /** 48 dp per shown item; updates the buttons and the popup to what is shown now. */
    public int popupWidth() {
        int shown = 0;
        for (MenuItemEntry item : items) {
            shown += check(item, true) ? 1 : 0;
        }
        for (Map.Entry<View, MenuItemEntry> button : buttons.entrySet()) {
            button.getKey().setVisibility(check(button.getValue(), true) ? View.VISIBLE : View.GONE);
            button.getKey().setEnabled(check(button.getValue(), false));
        }
        // For example, three shown items give 144 dp, converted to pixels and rounded.
        int width = Math.round(DisplayUtil.dpToPx(context, 48 * shown));
        // When the popup does not exist yet, only the computed width is returned.
        if (popup != null) {
            popup.setWidth(width);
        }
        return width;
    }

    public void addItem(MenuItemEntry item, LinearLayout row) {
        ImageButton button = new ImageButton(context);
        button.setImageDrawable(DrawableUtils.getDrawable(context, item.iconId, AltitudeCorrector.getTintList(context)));
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setContentDescription(context.getText(item.labelId));
        button.setOnClickListener(view -> {
            // The popup closes before the action runs; the action is cast to Callable, and any
            // exception goes to ErrorHandler.
            popup.dismiss();
            try {
                ((Callable) item.action).call();
            } catch (Exception e) {
                ErrorHandler.handle(context, e);
            }
        });
        // Initial state from the conditions at creation; popupWidth updates it later.
        button.setVisibility(check(item, true) ? View.VISIBLE : View.GONE);
        button.setEnabled(check(item, false));
        row.addView(button, new LinearLayout.LayoutParams(Math.round(DisplayUtil.dpToPx(context, 48)), LinearLayout.LayoutParams.MATCH_PARENT));
        buttons.put(button, item);
    }
}
