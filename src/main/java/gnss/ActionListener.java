/*
 * A supplier that reads one field from its target, chosen by kind, with target cast to that page's
 * type.
 */
package gnss;

import java.util.function.Supplier;

/**
 * Suppliers chosen by kind: a page's current data. 3: the motion page's last location; 6: the
 * satellites the sky plot page shows; 5: a map screen's latest fix.
 */
public final class ActionListener implements Supplier {
    public final int kind;
    public final Object target;

    public ActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 3:
                return ((MotionPage) target).lastLocation;
            case 5:
                return ((BaseMapActivity) target).lastLocation;
            // Every kind other than 3 and 5 is treated as the sky plot page, so target must then
            // be a CompassView.
            default:
                return ((CompassView) target).satellites;
        }
    }
}
