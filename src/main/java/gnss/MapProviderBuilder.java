/*
 * Holds the map options and creates a GoogleMapDelegate from them, whatever provider number was
 * given.
 */
package gnss;

/**
 * Builds the map of a screen. enabled: the map shows my location (default on); showControls: the
 * floating "my location" button (default off). Google Maps is the only provider.
 */
public final class MapProviderBuilder {
    public final int provider;
    /**
     * Boxed so that null means unset: onMapReady treats a null enabled as on and a null
     * showControls as off.
     */
    public Boolean enabled;
    public Boolean showControls;

    public MapProviderBuilder(int provider) {
        this.provider = provider;
    }

    /** @param onReady runs once the map is ready, before the attach observable says so */
    public MapFragment build(ContextWrapperBase activity, Runnable onReady, MapEnvironment environment) {
        return new GoogleMapDelegate(this, onReady, environment);
    }

    public MapFragment create(ContextWrapperBase activity, Runnable onReady, MapEnvironment environment) {
        return build(activity, onReady, environment);
    }
}
