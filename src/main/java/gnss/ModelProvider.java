/*
 * Keeps one lazily created instance per model class for each owner in a static weak-keyed map.
 * Every ModelProvider with the same owner therefore shares the same instances.
 */
package gnss;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands out view models (ViewModelProvider's role): an owner gets one instance of each class,
 * made with its no-argument constructor, for as long as the owner lives.
 */
public class ModelProvider {
    private static final Map<Object, Map<Class<?>, Object>> STORES = new WeakHashMap<>();
    public final Object owner;

    public ModelProvider(Object owner) {
        this.owner = owner;
    }

    public Object get(Class<?> modelClass) {
        // WeakHashMap is not thread-safe, so every lookup and creation happens under its lock.
        synchronized (STORES) {
            return STORES.computeIfAbsent(owner, o -> new HashMap<>()).computeIfAbsent(modelClass, c -> {
                try {
                    // Needs a public no-argument constructor. If creation fails, the exception
                    // propagates and nothing is stored, so the next get tries again.
                    return c.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + c, e);
                }
            });
        }
    }
}
