// Stand-in for a library internal (listener of a CacheRegistry).
package gnss;

public interface RegistryListener {
}
