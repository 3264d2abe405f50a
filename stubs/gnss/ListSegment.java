// Stand-in for a Kotlin coroutines internal (Segment).
package gnss;

public abstract class ListSegment extends ListNode {
    public long id;

    /**
     * Never removed in this stub; kotlinx Segment tracks removal and unlinks itself.
     */
    public boolean isRemoved() {
        return false;
    }

    public void remove() {
    }
}
