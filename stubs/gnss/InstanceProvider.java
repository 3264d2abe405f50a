// Stand-in for a Dagger internal (javax.inject.Provider: hands out an instance).
package gnss;

public interface InstanceProvider {
    Object get();
}
