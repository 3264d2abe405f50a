// Stand-in for the Maps SDK's IPolylineDelegate.
package gnss;

import android.os.IInterface;

public interface PolylineDelegate extends IInterface {
}
