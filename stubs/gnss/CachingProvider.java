// Stand-in for a Dagger internal (DoubleCheck: caching provider, lazy wrapper).
package gnss;

public class CachingProvider implements ValueProvider {
    /**
     * Gives null here; Dagger's DoubleCheck.lazy returns a Lazy wrapping the provider.
     */
    public static LazyValue lazyOf(ValueProvider provider) {
        return null;
    }

    @Override
    public Object get() {
        return null;
    }
}
