// Stand-in for a protobuf-lite internal (CodedOutputStream size helpers).
package gnss;

public final class CodedOutput {
    public static int varintSize(int value) {
        // Always 0 here; protobuf never sizes a varint at less than one byte.
        return 0;
    }
}
