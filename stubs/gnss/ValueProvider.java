// Stand-in for a Dagger internal (javax.inject.Provider of a component's value).
package gnss;

public interface ValueProvider {
    Object get();
}
