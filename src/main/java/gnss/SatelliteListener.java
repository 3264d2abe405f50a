/*
 * Forwards each satellite set to its target, cast to CompassView whatever the kind.
 */
package gnss;

import java.util.TreeSet;

/**
 * Passes satellites on to a view. Kind 4: the sky plot page (CompassView).
 */
public final class SatelliteListener implements SatelliteView {
    public final int kind;
    /**
     * Must be a CompassView, since every call casts to it.
     */
    public final Object target;

    public SatelliteListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void setSatellites(TreeSet satellites) {
        ((CompassView) target).setSatellites(satellites);
    }
}
