/*
 * Fetches an instance from the wrapped cached source, passes it to CommonUtil.checkProvided, then
 * returns it as a ComponentInstance.
 */
package gnss;

public final class SourceSupplier implements InstanceSource {
    public final InstanceFactory factory;

    public SourceSupplier(CachedInstanceSource factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        ComponentInstance instance = (ComponentInstance) this.factory.get();
        CommonUtil.checkProvided(instance);
        return instance;
    }
}
