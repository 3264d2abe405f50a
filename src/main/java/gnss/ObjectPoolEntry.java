package gnss;

public final class ObjectPoolEntry {
    public int index;
    public PooledBuffer first;
    public PooledBuffer second;
    public static final ObjectPool POOL = new ObjectPool(20);

    public static ObjectPoolEntry obtain() {
        ObjectPoolEntry obj = (ObjectPoolEntry) POOL.acquire();
        if (obj != null) {
            return obj;
        }
        return new ObjectPoolEntry();
    }
}
