/*
 * Adds nothing to Android's LocationListener; it only gives that type a name here.
 */
package gnss;

import android.location.LocationListener;

public interface LocationHandler extends LocationListener {
}
