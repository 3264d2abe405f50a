/*
 * Provider that returns the module's value field as it stands at each get.
 */
package gnss;

public final class ValueSupplier implements InstanceProvider {
  public final ValueModule value;

  public ValueSupplier(final ValueModule value) {
    this.value = value;
  }

  @Override
  public Object get() {
    return value.value;
  }
}
