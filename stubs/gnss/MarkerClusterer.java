// Stand-in for the Maps utility library's ClusterManager.
package gnss;

public final class MarkerClusterer {
    public LockingAlgorithm algorithm;
    public Object renderer;

    /**
     * Does nothing here, whereas ClusterManager's cluster() recomputes clusters and renders them.
     */
    public void cluster() {
    }
}
