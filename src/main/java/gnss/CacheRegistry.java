/*
 * Holds a registry listener together with a raw-typed ConcurrentHashMap that starts empty for each
 * instance.
 */
package gnss;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheRegistry {
    public final RegistryListener listener;
    public final ConcurrentHashMap cache;

    public CacheRegistry(RegistryListener listener) {
        this.listener = listener;
        this.cache = new ConcurrentHashMap();
    }
}
