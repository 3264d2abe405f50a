// Stand-in for a protobuf-lite internal (Schema).
package gnss;

public interface MessageSchema {
    int sizeOf(Object message);

    void makeImmutable(Object message);

    void copyFrom(Object message, Object other);

    boolean valuesEqual(Object message, Object other);

    void mergeFromBytes(Object message, byte[] bytes, int offset, int limit, ByteBufferSink registers);

    void writeTo(Object message, WriterSink writer);

    boolean isInitialized(Object message);

    void mergeFrom(Object message, CodedInputStream input, ExtensionRegistry registry);

    int hashOf(Object message);

    BaseProtoMessage newInstance();
}
