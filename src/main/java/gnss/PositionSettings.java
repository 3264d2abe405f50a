/*
 * Message with two enum-valued mode fields, each with a presence bit in bitField (1 for primary, 2
 * for secondary) that the static setters set alongside the stored enum number. dynamicMethod
 * answers the message runtime by ordinal: schema info with verifiers for both fields, a new
 * instance, a builder, the default instance, or a lazily created shared parser. The static block
 * creates and registers the default instance that newBuilder and dynamicMethod rely on.
 */
package gnss;

public final class PositionSettings extends BaseProtoMessage {
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;
    private static volatile MessageParser PARSER;
    private static final PositionSettings DEFAULT_INSTANCE;
    private int bitField;
    private int primaryMode;
    private int secondaryMode;

    public static PositionSettingsBuilder newBuilder() {
        return (PositionSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPrimaryMode(PositionSettings settings, PrimaryMode value) {
        settings.primaryMode = value.number;
        settings.bitField |= 1;
    }

    public static void setSecondaryMode(PositionSettings settings, SecondaryMode value) {
        settings.secondaryMode = value.number;
        settings.bitField |= 2;
    }

    @Override
    public final Object dynamicMethod(int method, BaseProtoMessage arg) {
        switch (ProtoFieldMap.methodOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] args = new Object[]{"", "", FieldInfoHolder.primaryModeVerifier, "", FieldInfoHolder.secondaryModeVerifier};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new PositionSettings();
            case 4:
                return new PositionSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class with a volatile field creates at most one
                // parser and lets later calls skip the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PositionSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PositionSettings defaultInstance = new PositionSettings();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance by class so the runtime can find it before any builder is
        // made.
        BaseProtoMessage.registerDefaultInstance(PositionSettings.class, defaultInstance);
    }
}
