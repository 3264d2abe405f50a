/*
 * Hands out entries from a shared pool constructed with 20, falling back to a fresh instance when
 * acquire returns null. obtain does not reset index, first or second, so a reused entry keeps the
 * values it held before and callers must set them.
 */
package gnss;

public final class ObjectPoolEntry {
    public int index;
    public PooledBuffer first;
    public PooledBuffer second;
    public static final ObjectPool POOL = new ObjectPool(20);

    public static ObjectPoolEntry obtain() {
        ObjectPoolEntry entry = (ObjectPoolEntry) POOL.acquire();
        if (entry != null) {
            return entry;
        }
        return new ObjectPoolEntry();
    }
}
