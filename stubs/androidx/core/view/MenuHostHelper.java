// Stand-in for androidx.core MenuHostHelper (R8-renamed members).
package androidx.core.view;

public class MenuHostHelper {
    /** The menu providers. */
    public Object g;
}
