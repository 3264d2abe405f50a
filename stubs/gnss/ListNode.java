// Stand-in for a Kotlin coroutines internal (ConcurrentLinkedListNode).
package gnss;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ListNode {
    public static AtomicReferenceFieldUpdater<ListNode, Object> nextUpdater;
}
