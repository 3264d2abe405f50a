// Stand-in for the Maps SDK's PolylineOptions.
package gnss;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable here, unlike the Maps SDK's PolylineOptions, which is Parcelable.
 */
public final class PolylineOptionsData implements Serializable {
    public int color = 0xFF000000;
    public float width = 10;
    public boolean geodesic;
    public List pattern;
    public final List points = new ArrayList();
}
