/*
 * Message schema that handles a BaseProtoMessage through its unknown-field set. Hashing, equality,
 * merging from another message and encoded size all go through that set, and sizeOf caches its
 * result on the set. newInstance builds a fresh message from the default instance given at
 * construction.
 */
package gnss;

import java.util.Objects;

public final class GeneratedSchema implements MessageSchema {
    public final ProtoMessage defaultInstance;
    public final ExtensionSchema extensionSchema;
    public final UnknownFieldSchema unknownFieldSchema;

    public GeneratedSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, ProtoMessage defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final int hashOf(Object obj) {
        Objects.requireNonNull(this.unknownFieldSchema);
        // Hashes only the unknown fields, which matches valuesEqual, so messages it calls equal
        // also hash equal.
        return ((BaseProtoMessage) obj).unknownFields.hashCode();
    }

    @Override
    public final void makeImmutable(Object obj) {
        Objects.requireNonNull(this.unknownFieldSchema);
        UnknownFieldSchema.freeze(obj);
        Objects.requireNonNull(this.extensionSchema);
        ErrorMessages.fail(obj);
        throw null;
    }

    @Override
    public final void copyFrom(Object message, Object other) {
        // Merges the other message's unknown fields into message through SchemaUtil, using this
        // schema's unknownFieldSchema.
        SchemaUtil.mergeUnknown(this.unknownFieldSchema, message, other);
    }

    @Override
    public final boolean valuesEqual(Object message, Object other) {
        Objects.requireNonNull(this.unknownFieldSchema);
        return ((BaseProtoMessage) message).unknownFields.equals(((BaseProtoMessage) other).unknownFields);
    }

    @Override
    public final void mergeFromBytes(Object obj, byte[] bytes, int i, int i2, ByteBufferSink byteBufferSink) {
        BaseProtoMessage message = (BaseProtoMessage) obj;
        // Identity check against the shared EMPTY set; a message still pointing at it gets its own
        // set from UnknownFields.create().
        if (message.unknownFields == UnknownFields.EMPTY) {
            message.unknownFields = UnknownFields.create();
        }
        ErrorMessages.fail(obj);
        throw null;
    }

    @Override
    public final void writeTo(Object obj, WriterSink writerSink) {
        Objects.requireNonNull(this.extensionSchema);
        ErrorMessages.fail(obj);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        Objects.requireNonNull(this.extensionSchema);
        ErrorMessages.fail(obj);
        throw null;
    }

    @Override
    public final void mergeFrom(Object obj, CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) {
        Objects.requireNonNull(this.unknownFieldSchema);
        UnknownFieldSchema.mutableFieldsOf(obj);
        Objects.requireNonNull(this.extensionSchema);
        ErrorMessages.fail(obj);
        throw null;
    }

    @Override
    public final int sizeOf(Object obj) {
        UnknownFields fields = ((BaseProtoMessage) obj).unknownFields;
        int size = fields.memoizedSize;
        // A memoizedSize of -1 means no size has been stored yet; any other value is returned
        // directly.
        if (size != -1) {
            return size;
        }
        // Not yet computed: sum the encoded size of every stored field
        size = 0;
        for (int index = 0; index < fields.count; index++) {
            int tag = fields.tags[index];
            ByteString value = (ByteString) fields.values[index];
            int size8 = CodedOutput.varintSize(8);
            // Per field, this adds the varint sizes of the constants 16 and 8 (the latter twice)
            // and the varint size of the field number, which tag >>> 3 gets by dropping the three
            // wire-type bits.
            int headerSize = CodedOutput.varintSize(16) + size8 + size8 + CodedOutput.varintSize(tag >>> 3);
            int size24 = CodedOutput.varintSize(24);
            int valueSize = value.size();
            size += SizeMath.sum(valueSize, valueSize, size24) + headerSize;
        }
        // Storing the sum lets later calls return early without walking the fields again.
        fields.memoizedSize = size;
        return size;
    }

    @Override
    public final BaseProtoMessage newInstance() {
        ProtoMessage instance = this.defaultInstance;
        // A default that is a BaseProtoMessage builds the new message through createInstance().
        if (instance instanceof BaseProtoMessage) {
            return ((BaseProtoMessage) instance).createInstance();
        }
        return ((MessageBuilder) ((BaseProtoMessage) instance).dispatch(5, null)).build();
    }
}
