/*
 * Factory that wraps the provider's context in a new ContextBinder on each create call; the
 * provider must be a ContextProvider.
 */
package gnss;

public final class ContextFactory2 implements Factory {
    public final ObjectProvider provider;

    public ContextFactory2(ObjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object create() {
        return new ContextBinder(((ContextProvider) provider).getContext());
    }
}
