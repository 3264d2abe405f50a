/*
 * Receiver of the current satellite set, passed as a raw TreeSet.
 */
package gnss;

import java.util.TreeSet;

public interface SatelliteView {
    void setSatellites(TreeSet satellites);
}
