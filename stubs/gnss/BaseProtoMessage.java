// Stand-in for a protobuf-lite internal (GeneratedMessageLite, the base of generated messages).
package gnss;

public abstract class BaseProtoMessage {
    public UnknownFields unknownFields = UnknownFields.EMPTY;

    public static void registerDefault(Class type, BaseProtoMessage defaultInstance) {
    }

    public static void registerDefaultInstance(Class type, BaseProtoMessage defaultInstance) {
    }

    /**
     * Returns null without reading, where protobuf-lite parses a message from the input.
     */
    public static BaseProtoMessage parsePartialFrom(BaseProtoMessage defaultInstance, CodedStreamInput input, ExtensionLookup registry) throws ProtoParseException {
        return null;
    }

    public static void checkInitialized(BaseProtoMessage message) {
    }

    public static ProtoList mutableCopy(ProtoList list) {
        MutableProtoList copy = new MutableProtoList();
        copy.addAll(list);
        return copy;
    }

    // The generated classes override the hook under one of these names; each passes on to the next.
    public Object dispatch(int method, BaseProtoMessage arg) { return dynamicMethod(method, arg); }

    public Object dynamicMethod(int method, BaseProtoMessage arg) { return dispatchMethod(method, arg); }

    public Object dispatchMethod(int method, BaseProtoMessage arg) { return null; }

    /**
     * Null here; protobuf-lite returns a new builder.
     */
    public final Object createBuilder() {
        return null;
    }

    public final BaseProtoMessage createInstance() {
        return null;
    }
}
