// Stand-in for a Kotlin coroutines internal (the createSegment function reference).
package gnss;

public final class SegmentCreator {
    public static final SegmentCreator INSTANCE = new SegmentCreator();

    public Object invoke(Object id, Object previous) {
        return null;
    }
}
