package gnss;

public final class GeneratedSchema implements MessageSchema {
    public final ProtoMessage defaultInstance;
    public final ExtensionSchema extensionSchema;
    public final UnknownFieldSchema unknownFieldSchema;

    public GeneratedSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, ProtoMessage defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override // gnss.MessageSchema
    public final int hashOf(Object obj) {
        UnknownFieldSchema schema = this.unknownFieldSchema;
        schema.getClass();
        return ((BaseProtoMessage) obj).unknownFields.hashCode();
    }

    @Override // gnss.MessageSchema
    public final void makeImmutable(Object obj) {
        UnknownFieldSchema schema = this.unknownFieldSchema;
        schema.getClass();
        UnknownFieldSchema.freeze(obj);
        this.extensionSchema.getClass();
        ErrorMessages.fail(obj);
        throw null;
    }

    @Override // gnss.MessageSchema
    public final void copyFrom(Object obj, Object obj2) {
        SchemaUtil.mergeUnknown(this.unknownFieldSchema, obj, obj2);
    }

    @Override // gnss.MessageSchema
    public final boolean valuesEqual(Object obj, Object obj2) {
        UnknownFieldSchema schema = this.unknownFieldSchema;
        schema.getClass();
        return ((BaseProtoMessage) obj).unknownFields.equals(((BaseProtoMessage) obj2).unknownFields);
    }

    @Override // gnss.MessageSchema
    public final void mergeFromBytes(Object obj, byte[] bytes, int i, int i2, ByteBufferSink byteBufferSink) {
        BaseProtoMessage baseProtoMessage = (BaseProtoMessage) obj;
        if (baseProtoMessage.unknownFields == UnknownFields.EMPTY) {
            baseProtoMessage.unknownFields = UnknownFields.create();
        }
        ErrorMessages.fail(obj);
        throw null;
    }

    @Override // gnss.MessageSchema
    public final void writeTo(Object obj, WriterSink writerSink) {
        this.extensionSchema.getClass();
        ErrorMessages.fail(obj);
        throw null;
    }

    @Override // gnss.MessageSchema
    public final boolean isInitialized(Object obj) {
        this.extensionSchema.getClass();
        ErrorMessages.fail(obj);
        throw null;
    }

    @Override // gnss.MessageSchema
    public final void mergeFrom(Object obj, CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) {
        UnknownFieldSchema schema = this.unknownFieldSchema;
        schema.getClass();
        UnknownFieldSchema.mutableFieldsOf(obj);
        this.extensionSchema.getClass();
        ErrorMessages.fail(obj);
        throw null;
    }

    @Override // gnss.MessageSchema
    public final int sizeOf(Object obj) {
        UnknownFields fields = ((BaseProtoMessage) obj).unknownFields;
        int i = fields.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Not yet computed: sum the encoded size of every stored field
        i = 0;
        for (int i2 = 0; i2 < fields.count; i2++) {
            int tag = fields.tags[i2];
            ByteString value = (ByteString) fields.values[i2];
            int size8 = CodedOutput.varintSize(8);
            int headerSize = CodedOutput.varintSize(16) + size8 + size8 + CodedOutput.varintSize(tag >>> 3);
            int size24 = CodedOutput.varintSize(24);
            int h = value.size();
            i += SizeMath.sum(h, h, size24) + headerSize;
        }
        fields.memoizedSize = i;
        return i;
    }

    @Override // gnss.MessageSchema
    public final BaseProtoMessage newInstance() {
        ProtoMessage instance = this.defaultInstance;
        if (instance instanceof BaseProtoMessage) {
            return ((BaseProtoMessage) instance).createInstance();
        }
        return ((MessageBuilder) ((BaseProtoMessage) instance).dispatch(5, null)).build();
    }
}
