/*
 * Provider that returns the same object, given at construction, on every get call.
 */
package gnss;

public final class ConstantSupplier implements InstanceProvider {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
