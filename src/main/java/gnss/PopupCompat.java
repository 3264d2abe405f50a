/*
 * Static helpers that pass an epicenter rectangle and a clip-to-screen flag straight to
 * PopupWindow setters that exist only on newer Android API levels.
 */
package gnss;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupCompat {
    public static void setEpicenter(PopupWindow popupWindow, Rect epicenter) {
        popupWindow.setEpicenterBounds(epicenter);
    }

    public static void setClippedToScreen(PopupWindow popupWindow, boolean isClippedToScreen) {
        popupWindow.setIsClippedToScreen(isClippedToScreen);
    }
}
