// Stand-in for the Maps SDK's MarkerOptions.
package gnss;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsData {
    public LatLng position;
    public String title;
    public String snippet;
    /** A Bitmap, or null for the default marker. */
    public Object icon;
    public float anchorU = 0.5f;
    public float anchorV = 1f;
    public float zIndex;
    public boolean infoShown;
}
