// Stand-in for androidx.appcompat Toolbar (R8-renamed members).
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

import gnss.nT;

public class Toolbar {
    /** The menu host helper. */
    public MenuHostHelper L;
    /** The menu item click listener. */
    public nT N;

    /** Whether the overflow menu is showing. */
    public boolean p() {
        // Always false here; the real Toolbar reports whether its overflow menu is open.
        return false;
    }
}
