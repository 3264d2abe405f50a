// Stand-in for a protobuf-lite internal (GeneratedMessageLite, the base of generated messages).
package gnss;

public abstract class LiteMessage {
    public static void register(Class type, LiteMessage defaultInstance) {
    }

    public abstract Object handle(int method);
}
