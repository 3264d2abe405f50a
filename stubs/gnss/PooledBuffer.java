// Stand-in for a library internal (a pooled buffer held by an object pool entry).
package gnss;

public class PooledBuffer {
}
