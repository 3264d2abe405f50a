// Stand-in for an androidx core internal (Pools.SimplePool).
package gnss;

public class ObjectPool {
    public ObjectPool(int maxPoolSize) {
    }

    public Object acquire() {
        return null;
    }
}
