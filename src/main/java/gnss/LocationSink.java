/*
 * Declares the single callback through which a LocationRequest hands on each fix.
 */
package gnss;

import android.location.Location;

/**
 * Takes the fixes a LocationRequest delivers.
 */
public interface LocationSink {
    void onLocation(Location location);
}
