/*
 * Extends the GNSS settings with the current location fix.
 */
package gnss;

import android.location.Location;

public interface LocationSettings extends GnssSettings {
    Location getLocation();
}
