// Stand-in for a protobuf-lite internal (RawMessageInfo, a message's field layout).
package gnss;

public final class MessageInfo {
    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
