// Stand-in for a protobuf-lite internal (generated message builder).
package gnss;

public final class MessageFactory {
    public MessageFactory(BaseProtoMessage defaultInstance) {
    }
}
