// Stand-in for a Dagger internal (Factory: creates an instance).
package gnss;

public interface Factory {
    Object create();
}
