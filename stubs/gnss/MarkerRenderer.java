// Stand-in for the Maps utility library's cluster renderer (markerCache: its item-to-marker cache).
package gnss;

import java.util.HashMap;

public final class MarkerRenderer {
    public MarkerRenderer markerCache;
    public final HashMap itemMarkers = new HashMap();
}
