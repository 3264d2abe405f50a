// Stand-in for a protobuf-lite internal (UnknownFieldSetLite).
package gnss;

public final class UnknownFields {
    public static final UnknownFields EMPTY = new UnknownFields();
    /**
     * memoizedSize starts at 0 here, while protobuf-lite's UnknownFieldSetLite starts it at -1,
     * meaning not yet computed.
     */
    public int memoizedSize;
    public int count;
    public int[] tags = new int[0];
    public Object[] values = new Object[0];

    public static UnknownFields create() {
        return new UnknownFields();
    }
}
