/*
 * Returns the module's current instance on each get, failing the null check if the module holds
 * none.
 */
package gnss;

public final class ProviderSupplier implements InstanceProvider {
  public final ComponentModule provider;

  public ProviderSupplier(final ComponentModule provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    final ModuleInstance instance = (ModuleInstance) provider.instance;
    ProviderChecks.checkNotNull(instance);
    return instance;
  }
}
