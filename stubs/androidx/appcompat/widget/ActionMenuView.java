// Stand-in for androidx.appcompat ActionMenuView (R8-renamed members).
package androidx.appcompat.widget;

import gnss.AA;
import gnss.T1;

/**
 * Unlike the real androidx ActionMenuView, this class is not a View.
 */
public class ActionMenuView {
    /** The menu builder callback. */
    public AA A;
    /** The item click listener. */
    public T1 F;
}
