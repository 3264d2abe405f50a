/*
 * Applies two atomic updates to a HelperHolder through field updaters supplied by the caller: it
 * installs the seen set once, and it decrements the reference count.
 */
package gnss;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * {@link AtomicReferenceFieldUpdater}-based implementation of {@link AtomicHelper}.
 */
public final class AtomicFieldSetter extends AtomicStateHelper {
  public final AtomicReferenceFieldUpdater<HelperHolder, Set<HelperHolder>> seenSetUpdater;
  public final AtomicIntegerFieldUpdater<HelperHolder> refCountUpdater;

  public AtomicFieldSetter(
      AtomicReferenceFieldUpdater<HelperHolder, Set<HelperHolder>> seenSetUpdater,
      AtomicIntegerFieldUpdater<HelperHolder> refCountUpdater) {
    this.seenSetUpdater = seenSetUpdater;
    this.refCountUpdater = refCountUpdater;
  }

  /**
   * The set can change from null to a value only once. The loop retries a failed compare-and-set
   * only while the field still reads null, so the first non-null value stored by any thread is the
   * one that stays.
   */
  @Override
  public final void compareAndSetSet(HelperHolder holder, Set newValue) {
    // Retry only while the set is still unset
    do {
      if (seenSetUpdater.compareAndSet(holder, null, newValue)) return;
    } while (seenSetUpdater.get(holder) == null);
  }

  @Override
  public final int decrementRefCount(HelperHolder holder) {
    // Returns the count after the decrement, so a count of 1 returns 0.
    return refCountUpdater.decrementAndGet(holder);
  }
}
