// Stand-in for the Maps SDK's Marker.
package gnss;

public final class MapMarker {
    public final MarkerOptionsData options;
    public final MarkerDelegateProxy delegate;
    public Object tag;

    public MapMarker(MarkerOptionsData options, MapRenderView view) {
        this.options = options;
        this.delegate = new MarkerDelegateProxy(view.remover(this));
    }

    public void showInfoWindow() {
        // Only sets a flag in this stub; the SDK's Marker opens the info window on the map.
        options.infoShown = true;
    }

    public void hideInfoWindow() {
        options.infoShown = false;
    }

    public boolean isInfoWindowShown() {
        return options.infoShown;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
