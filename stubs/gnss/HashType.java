// Stand-in for a Tink internal (the HashType proto enum).
package gnss;

public enum HashType {
    UNKNOWN_HASH,
    SHA1,
    SHA384,
    SHA256,
    SHA512,
    SHA224,
    UNRECOGNIZED;

    public final int getNumber() {
        // UNRECOGNIZED gives 6 in this stub; protobuf enums throw for it instead.
        return ordinal();
    }
}
