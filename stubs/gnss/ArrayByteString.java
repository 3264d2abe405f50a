// Stand-in for a protobuf-lite internal (ByteString.LiteralByteString).
package gnss;

public final class ArrayByteString extends ByteString {
    public ArrayByteString(byte[] bytes) {
    }
}
