// Stand-in for a Dagger internal (Factory: a provider that creates its instance).
package gnss;

public interface InstanceFactory {
    Object create();

    default Object get() { return create(); }
}
