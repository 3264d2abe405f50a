/*
 * Lite message with an interval and an attempt count, registered through one default instance that
 * handle() hands out along with builders and new instances.
 */
package gnss;

public final class SettingsProto extends LiteMessage {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int intervalMillis_;
    private int maxAttempts_;

    static {
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        LiteMessage.register(SettingsProto.class, settingsProto);
    }

    @Override
    public final Object handle(int method) {
        // The method number is shifted by one. 1 gives the byte 1, 3 schema info, 4 a new message,
        // 5 a builder and 6 the default, while 2 and anything else give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new SettingsProto();
            case 4:
                return new SettingsProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
