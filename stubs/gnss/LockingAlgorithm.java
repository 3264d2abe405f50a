// Stand-in for the Maps utility library's locking cluster algorithm (delegate: the wrapped algorithm).
package gnss;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockingAlgorithm {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public LockingAlgorithm delegate;

    public void addItem(Object item) {
    }

    public void removeItem(Object item) {
    }

    public void unlock() {
        lock.writeLock().unlock();
    }
}
