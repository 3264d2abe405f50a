/*
 * Holds what one extra action-dialog button needs; all three fields are final, so a button never
 * changes once built.
 */
package gnss;

import android.graphics.drawable.Drawable;

/**
 * An extra button of an action dialog: label, icon and what a tap runs.
 */
public final class DialogButton {
    public final String label;
    public final Drawable icon;
    public final Runnable action;

    public DialogButton(String label, Drawable icon, Runnable action) {
        this.label = label;
        this.icon = icon;
        this.action = action;
    }
}
