/*
 * Protobuf-style message with one registered default instance behind a dispatch method. By the
 * ordinal of the requested operation, dispatch reports or sets the memoized initialization byte,
 * or supplies schema info, a new instance, a builder, the default or a lazily made shared parser.
 * Its fields start empty: the list is the shared EmptyList and all three byte strings are
 * ByteString.EMPTY.
 */
package gnss;

public final class ConfigMessage extends BaseProtoMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private byte memoizedIsInitialized;
    /**
     * Volatile so that a parser published inside the lock is seen fully built by threads that read
     * it without locking.
     */
    private static volatile MessageParser PARSER;
    private ConfigSettings settings_;
    private int version_;
    private ProtoList entries_;
    private ByteString key_;
    private ByteString value_;
    private ByteString extra_;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        BaseProtoMessage.registerDefault(ConfigMessage.class, configMessage);
    }

    public ConfigMessage() {
        // Starts at 2; case 1 of dispatch later replaces it with 0 when called with a null message
        // and with 1 otherwise.
        this.memoizedIsInitialized = 2;
        this.entries_ = EmptyList.INSTANCE;
        ByteString empty = ByteString.EMPTY;
        this.key_ = empty;
        this.value_ = empty;
        this.extra_ = empty;
    }

    @Override
    public final Object dispatch(int method, BaseProtoMessage message) {
        switch (IntEnums.ordinal(method)) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1: {
                byte b;
                if (message == null) {
                    b = 0;
                } else {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", ConfigEntry.class, "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked under the class lock
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        // Read again under the lock so that two threads that both saw null create
                        // only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any ordinal other than 0 through 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
