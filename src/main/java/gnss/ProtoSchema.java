/*
 * Declares the operations a schema performs on message objects: copying, equality, hashing,
 * sizing, initialization checks, freezing, creating, merging from bytes or a reader, and writing.
 */
package gnss;

public interface ProtoSchema {
    void copyFrom(Object target, Object source);

    boolean equals(Object first, Object second);

    int getSerializedSize(Object message);

    int hashCode(Object message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    BaseProtoMessage newInstance();

    void mergeFrom(Object message, byte[] bytes, int offset, int limit, ParseState state);

    void mergeFrom(Object message, ProtoReader reader, ExtensionLookup extensions);

    void writeTo(Object message, ProtoWriter writer);
}
