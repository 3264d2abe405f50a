// Stand-in for a library internal (a size-bounded object cache).
package gnss;

public class BoundedCache {
    public BoundedCache(int maxSize) {
    }
}
