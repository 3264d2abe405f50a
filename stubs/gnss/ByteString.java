// Stand-in for a protobuf-lite internal (ByteString).
package gnss;

public class ByteString {
    public static final ByteString EMPTY = new ByteString();

    public static ByteString fromChunks(Iterable chunks) {
        // Ignores the chunks and always returns EMPTY, where protobuf joins them into one
        // ByteString.
        return EMPTY;
    }

    public int size() {
        return 0;
    }
}
