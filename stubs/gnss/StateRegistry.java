// Stand-in for androidx.savedstate SavedStateRegistry.
package gnss;

public class StateRegistry {
    /**
     * Ignored here, unlike SavedStateRegistry, which keeps the provider and throws on a key
     * already registered.
     */
    public void register(String key, StateProvider provider) {
    }
}
