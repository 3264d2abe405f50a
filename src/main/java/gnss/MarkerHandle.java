/*
 * Wraps either a drawn marker or a cluster item; each constructor sets exactly one and leaves the
 * other null.
 */
package gnss;

/**
 * A marker on a Google map: the drawn marker, or the clusterer's item for a clustered point.
 */
public final class MarkerHandle {
    public final MapMarker marker;
    public final ClusterMarkerItem clusterItem;

    public MarkerHandle(MapMarker marker) {
        this.marker = marker;
        this.clusterItem = null;
    }

    public MarkerHandle(ClusterMarkerItem clusterItem) {
        this.marker = null;
        this.clusterItem = clusterItem;
    }
}
