/*
 * A shared static slot holding the last action dialog, so its button handlers can find and dismiss
 * it.
 */
package gnss;

import android.app.Dialog;

/**
 * The action dialog shown last; its buttons dismiss it before they run (ClickHandler 8).
 */
public final class DialogHolder {
    public static Dialog dialog;
}
