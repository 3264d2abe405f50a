/*
 * Popup dismiss listener that chooses its action by kind; only kind 1 is handled, and it clears
 * the main screen's overflow popup reference.
 */
package gnss;

import android.widget.PopupWindow;

import at.mivania.android.gnss.gui.GnssActivity;

/**
 * Runs when a popup closes; kind picks what follows. 1: the main screen forgets its overflow
 * popup, so the next tap on "more" opens a new one.
 */
public final class DismissHandler implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss() {
        // Any other kind is a programming error and throws at dismissal.
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        final OverflowPopup popup = (OverflowPopup) target;
        // Clears the field only while the screen still holds this very popup, so a newer popup
        // opened in the meantime is kept.
        if (popup.anchor.getContext() instanceof GnssActivity && ((GnssActivity) popup.anchor.getContext()).overflowPopup == popup) {
            ((GnssActivity) popup.anchor.getContext()).overflowPopup = null;
        }
    }
}
