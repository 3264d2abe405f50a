/*
 * Message type built on BaseProtoMessage whose static initializer creates one default instance and
 * registers it with the base class when the class loads. dispatchMethod maps the requested
 * operation through ProtoFieldMap.toOrdinal and answers each ordinal from 0 to 6 with a fixed
 * value: a byte 1, null, a MessageInfo tied to the default instance, a new instance, a
 * MessageFactory, the default instance itself, or the shared parser. Any other ordinal throws
 * UnsupportedOperationException. The parser is created lazily and shared by every caller.
 */
package gnss;

public final class ConsentConfig extends BaseProtoMessage {
    public static final int FIRST_VALUE = 1;
    public static final int SECOND_VALUE = 2;
    public static final int THIRD_VALUE = 3;

    private int bitField;
    /**
     * Starts at 1000 for every new instance, including the registered default.
     */
    private int delayMs = 1000;
    private DbConfig dbField;
    private XaConfig xaField;

    private static final ConsentConfig DEFAULT_INSTANCE;
    static {
        ConsentConfig defaultInstance = new ConsentConfig();
        DEFAULT_INSTANCE = defaultInstance;
        BaseProtoMessage.registerDefaultInstance(ConsentConfig.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, BaseProtoMessage arg) {
        switch (ProtoFieldMap.toOrdinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                FieldInfoHolder.VERIFIER,
                                "",
                                ""
                        });
            case 3:
                return new ConsentConfig();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock, then
                // read again under the class lock, so concurrent first calls create only one
                // LazyParser.
                MessageParser parser = ConsentConfig.parser;
                if (parser == null) {
                    synchronized (ConsentConfig.class) {
                        parser = ConsentConfig.parser;
                        if (parser == null) {
                            parser = new LazyParser();
                            ConsentConfig.parser = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile MessageParser parser;
}
