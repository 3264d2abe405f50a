/*
 * A Runnable that shows or closes a ProgressPopup's dialog.
 */
package gnss;

/**
 * Kind 1 shows a ProgressPopup, kind 0 closes it.
 */
public final class ProgressPopupAction implements Runnable {
    public final ProgressPopup popup;
    public final int kind;

    public ProgressPopupAction(ProgressPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            popup.dialog.show();
        } else if (!popup.activity.isFinishing()) {
            popup.dialog.dismiss();
        }
    }
}
