// Stand-in for a Guava internal (a lock object).
package gnss;

public class LockHolder {
    public LockHolder(int kind) {
    }
}
