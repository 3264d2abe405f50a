// Stand-in for the Maps utility library's ClusterItem wrapper around a point.
package gnss;

public final class ClusterMarkerItem {
    public final MarkerPoint source;
    public Object tag;

    public ClusterMarkerItem(MarkerPoint source) {
        this.source = source;
    }
}
