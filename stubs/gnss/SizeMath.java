// Stand-in for a protobuf-lite internal (serialized size arithmetic).
package gnss;

public final class SizeMath {
    public static int sum(int a, int b, int c) {
        return 0;
    }
}
