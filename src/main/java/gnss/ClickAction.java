/*
 * Base Callable for clicks: call() runs perform() and returns null. The default perform() handles
 * the GPX screen's menu by kind and does nothing for unknown kinds; subclasses replace it for
 * other targets.
 */
package gnss;

import at.mivania.android.gnss.gui.gpx.activity.GpxActivity;

import java.util.concurrent.Callable;

/**
 * An action for a button or menu entry; the kind picks what it does on its target. Actions of
 * their own kind (e.g. AboutListener) override perform().
 */
public class ClickAction implements Callable<Object> {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** GPX screen menu (target GpxActivity): 0 toggles auto-follow, 1 info on the file, 2 centres on my location. */
    public void perform() throws Exception {
        GpxActivity gpx = target instanceof GpxActivity ? (GpxActivity) target : null;
        switch (kind) {
            case 0:
                gpx.autoFollowMyLocation = !gpx.autoFollowMyLocation;
                // Turning follow on centres at once when a fix is known; turning it off leaves the
                // map where it is.
                if (gpx.autoFollowMyLocation && gpx.lastLocation != null) {
                    gpx.map.centerOn(gpx.lastLocation);
                }
                break;
            case 1:
                // Reuses ButtonListener's info kind, so the menu and the button open the info
                // screen the same way.
                new ButtonListener(gpx, 1).call();
                break;
            case 2:
                gpx.map.centerOn(gpx.lastLocation);
                break;
            default:
                break;
        }
    }

    @Override
    public final Object call() throws Exception {
        // call() is final, so every subclass runs through perform().
        perform();
        return null;
    }
}
