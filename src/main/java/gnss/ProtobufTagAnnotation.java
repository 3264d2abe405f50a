/*
 * Runtime instance of a protobuf field tag annotation that holds only the tag number, and its
 * integer encoding is always the default mode.
 */
package gnss;

public final class ProtobufTagAnnotation implements ProtoFieldTag {
    public final int tag;

    public ProtobufTagAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final Class annotationType() {
        return ProtoFieldTag.class;
    }

    /**
     * Two instances are equal when the other object is a ProtoFieldTag with the same tag number,
     * because the encoding check compares the default mode with itself and so always passes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtoFieldTag)) {
            return false;
        }
        ProtoFieldTag other = (ProtoFieldTag) obj;
        int otherTag = other.tag();
        IntEncodingMode mode = IntEncodingMode.DEFAULT;
        if (this.tag == otherTag) {
            if (mode.equals(mode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the tag number and the default encoding's hash, each with a fixed
        // constant.
        return (0xde0d66 ^ this.tag) + (IntEncodingMode.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncodingMode.DEFAULT + ")";
    }
}
