/*
 * Defines a protobuf-style message whose single dynamicMethod answers runtime requests by ordinal.
 * Depending on the ordinal it returns a byte 1, null, message info built from the shared default
 * instance, a new instance, a factory, the default instance itself or a lazily created parser. The
 * default instance is created and registered with BaseProtoMessage when the class loads, before
 * any request can be served.
 */
package gnss;

public final class ProtoMessage extends BaseProtoMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in case 6 publishes the parser safely to other
     * threads.
     */
    private static volatile MessageParser PARSER;
    private int bitField0 = 0;
    private String checksum = "";

    static {
        ProtoMessage messageImp = new ProtoMessage();
        DEFAULT_INSTANCE = messageImp;
        BaseProtoMessage.registerDefaultInstance(ProtoMessage.class, messageImp);
    }

    @Override
    public final Object dynamicMethod(int v, BaseProtoMessage protobufMessage) {
        switch (ProtoFieldMap.ordinalOf(v)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(ProtoMessage.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageFactory(ProtoMessage.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessage.DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = ProtoMessage.PARSER;
                if(messageParser == null) {
                    synchronized(ProtoMessage.class) {
                        // Re-read under the class lock so that two threads racing past the first
                        // null check create only one parser.
                        messageParser = ProtoMessage.PARSER;
                        if(messageParser == null) {
                            messageParser = new LazyParser();
                            ProtoMessage.PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
