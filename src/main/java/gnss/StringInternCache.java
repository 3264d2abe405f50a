/*
 * Process-wide map from a string to its interned copy, so a hit returns the canonical instance
 * without calling String.intern again.
 */
package gnss;

import java.util.concurrent.ConcurrentHashMap;

public final class StringInternCache extends ConcurrentHashMap {
    public static final StringInternCache INSTANCE;
    public final Object lock;

    static {
        StringInternCache instance = new StringInternCache();
        INSTANCE = instance;
    }

    public StringInternCache() {
        // Initial capacity 180 matches the clear threshold; concurrency level 4.
        super(180, 0.8F, 4);
        this.lock = new Object();
    }

    public final String intern(String key) {
        String cached = (String) this.get(key);
        if (cached != null) {
            return cached;
        } else {
            // The whole cache is dropped once it reaches its size limit.
            if (this.size() >= 180) {
                synchronized (this.lock) {
                    // Checked again under the lock, so threads that pass the first check together
                    // clear the cache once.
                    if (this.size() >= 180) {
                        this.clear();
                    }
                }
            }

            key = key.intern();
            this.put(key, key);
            return key;
        }
    }
}
