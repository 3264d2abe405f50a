/*
 * Two content-type constants, each with a numeric code; toString returns that code as digits, not
 * the constant name.
 */
package gnss;

public enum ContentType implements ProtoEnum {
    TYPE_UNKNOWN(0),
    TYPE_CREATIVE(1);
    
    public final int value;

    ContentType(int i) {
        this.value = i;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

}
