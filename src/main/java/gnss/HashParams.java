/*
 * Message carrying a hash type and a length. The type is stored as its enum number, static setters
 * write into a given instance, and getHashType maps the number back, answering UNRECOGNIZED for
 * any number without a constant. By operation ordinal, dispatch serves a constant initialization
 * byte, schema info, a new instance, a builder, the registered default and a lazily made shared
 * parser.
 */
package gnss;

public final class HashParams extends BaseProtoMessage {
    private static final HashParams DEFAULT_INSTANCE;
    /**
     * Kept as an int so that any number can be stored, leaving getHashType to decide how to read
     * it.
     */
    private int hashType_;
    private static volatile MessageParser PARSER;
    private int length_;

    static {
        HashParams hashParams = new HashParams();
        DEFAULT_INSTANCE = hashParams;
        BaseProtoMessage.registerDefault(HashParams.class, hashParams);
    }

    public static HashParamsBuilder newBuilder() {
        // Builders start from the registered default instance.
        return (HashParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HashParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setHashType(HashParams hashParams, HashType hashType) {
        hashParams.hashType_ = hashType.getNumber();
    }

    public static void setLength(HashParams hashParams, int length) {
        hashParams.length_ = length;
    }

    public final int getLength() {
        return this.length_;
    }

    public final HashType getHashType() {
        HashType hashType;
        int number = this.hashType_;
        // Numbers 0 to 5 map to constants in this order, so 2 is SHA384 and 3 is SHA256. Any other
        // value, such as 7 or −1, leaves hashType null and yields UNRECOGNIZED.
        if (number == 0) {
            hashType = HashType.UNKNOWN_HASH;
        } else if (number == 1) {
            hashType = HashType.SHA1;
        } else if (number == 2) {
            hashType = HashType.SHA384;
        } else if (number == 3) {
            hashType = HashType.SHA256;
        } else if (number == 4) {
            hashType = HashType.SHA512;
        } else if (number != 5) {
            hashType = null;
        } else {
            hashType = HashType.SHA224;
        }
        if (hashType == null) {
            return HashType.UNRECOGNIZED;
        }
        return hashType;
    }

    @Override
    public final Object dispatch(int method, BaseProtoMessage message) {
        switch (IntEnums.ordinal(method)) {
            case 0:
                // Always 1 with no memoized state, and case 1 ignores its argument.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new HashParams();
            case 4:
                return new HashParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily created parser, double-checked under the class lock
                MessageParser parser = PARSER;
                // PARSER is volatile, so a read outside the lock sees a fully built parser. The
                // second read inside the lock keeps two racing threads from both creating one.
                if (parser == null) {
                    synchronized (HashParams.class) {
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
                throw new UnsupportedOperationException();
        }
    }
}
