// Stand-in for a protobuf-lite internal (GeneratedMessageLite.Builder).
package gnss;

public class MessageBuilder {
    public BaseProtoMessage build() {
        // Gives null here, whereas protobuf's Builder.build() returns the built message.
        return null;
    }
}
