// Stand-in for a protobuf-lite internal (the shared empty ProtobufList).
package gnss;

public final class EmptyProtoList {
    public static final ProtoList INSTANCE = new MutableProtoList();
}
